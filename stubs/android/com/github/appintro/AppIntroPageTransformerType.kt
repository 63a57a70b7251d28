/*
 * Stand-in for the AppIntro library (com.github.AppIntro:AppIntro 6.x), which the registry does not
 * serve: its page transformer types, only the one the app uses.
 */
package com.github.appintro

/** How the slides move while the pager is swiped. */
sealed class AppIntroPageTransformerType {

    /**
     * Title, image and description move at their own speed against the page: the factor scales
     * the page's offset (1.0 moves with the page, a negative factor against it).
     */
    data class Parallax(
        val titleParallaxFactor: Double = 1.0,
        val imageParallaxFactor: Double = -1.0,
        val descriptionParallaxFactor: Double = 2.0,
    ) : AppIntroPageTransformerType()
}
