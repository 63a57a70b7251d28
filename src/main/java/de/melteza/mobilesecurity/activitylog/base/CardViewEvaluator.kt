package de.melteza.mobilesecurity.activitylog.base

/** Works out what a card of the older activity log shows (LicenseStateEvaluator, InfectionStateEvaluator). */
interface CardViewEvaluator
