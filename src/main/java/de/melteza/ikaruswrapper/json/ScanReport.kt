package de.melteza.ikaruswrapper.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.ResultVerdict

/**
 * The scan engine's report on one file (the JSON that IkarusEngineWrapper.scan decodes).
 */
@Serializable
class ScanReport(
    @Serializable(with = VerdictSerializer::class)
    val verdict: ResultVerdict? = null,
)

/** ResultVerdict's own serializer, typed for the annotation above. */
private object VerdictSerializer : KSerializer<ResultVerdict> by ResultVerdict.Companion.serializer()
