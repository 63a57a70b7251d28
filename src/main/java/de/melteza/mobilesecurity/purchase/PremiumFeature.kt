package de.melteza.mobilesecurity.purchase

/** One row of PremiumFeatureAdapter: the feature's icon, title and description (resource ids). */
class PremiumFeature(val iconResource: Int, val featureTitle: Int, val featureDescription: Int)
