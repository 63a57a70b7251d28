package unnamed

/** Marks the check for the debug helper package ("de.melteza.setdebugmode") that App.applyDebugMode runs. */
class DebugAppDetector
