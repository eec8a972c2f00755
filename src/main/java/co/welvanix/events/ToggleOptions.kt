package co.welvanix.events

class ToggleOptions(isEnabled: Boolean)
