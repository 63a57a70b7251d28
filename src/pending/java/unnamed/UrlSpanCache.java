/*
 * Three weak-keyed maps from URL targets or annotated link ranges to spans; entries vanish once
 * their keys are otherwise unreachable.
 */
package unnamed;

import android.text.style.URLSpan;

import java.util.WeakHashMap;

public final class UrlSpanCache {
    public final WeakHashMap<UrlTarget, URLSpan> spanByRequest = new WeakHashMap<>();
    public final WeakHashMap<AnnotatedText.Range<Link.Url>, URLSpan> spanByCallback = new WeakHashMap<>();
    public final WeakHashMap<AnnotatedText.Range<Link>, LinkSpan> styleByCallback = new WeakHashMap<>();
}
