package co.welvanix.backend.responseModels

/**
 * The splash advertising block of the master data. The app reads none of its fields.
 */
class SplashAdvertisement
