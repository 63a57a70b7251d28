/*
 * Callback set, kept by @Keep, for a source's lifecycle; onConfigure, onPrepare and onFocus
 * default to no-ops, so implementers must supply the other five.
 */
package unnamed;

@Keep
public interface PlaybackListener {
   void onBind(SourceItem source, BindingSpec spec, BindOptions options, BindScope scope);

   default void onConfigure(SourceItem source, IndexMapper metadata, TextLayout textureUv, DispatchedFunction glyphUv, FloatRect glyphRect, FloatRect calligraphicClipBounds) {
   }

   default void onPrepare() {
   }

   void onRelease();

   default void onFocus(FloatRect rect) {
   }

   void onStop();

   void onSwap(SourceItem first, SourceItem second);

   void onPause();
}
