package unnamed

// Suspend block of IkarusEngineWrapper.applyPatch that hands the patch result back unchanged
val applyPatchResultPassThrough: suspend (Boolean) -> Boolean = { patched -> patched }
