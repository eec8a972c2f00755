package co.welvanix.events

class PackageFilter(packageName: String)
