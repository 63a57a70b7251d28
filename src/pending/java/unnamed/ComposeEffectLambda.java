/*
 * Packs three two-argument callbacks into one class, with the constructor used fixing kind and
 * what captured holds. Kinds 0 and 2 take a composer as first argument, null-check the boxed
 * second argument, pass flag on to a render call and return Unit. Kind 1 acts as a fold step over
 * coroutine context elements: it adds each element to the accumulated context and removes keys it
 * has met from the holder's context.
 */
package unnamed;

/**
 * Two-argument callback whose behaviour depends on {@code kind}: kinds 0 and 2 render
 * composable content, kind 1 folds coroutine context elements.
 */
public final class ComposeEffectLambda implements BiAction {

    public final int kind;

    /** Boolean passed on to the rendered content, or whether elements are copied for a child (kind 1). */
    public final boolean flag;

    /** Value captured for the selected kind. */
    public final Object captured;

    /**
     * With reference true, a ContextElement whose key is absent from the holder's context is added
     * through copyForChild rather than as is.
     */
    public ComposeEffectLambda(Holder composition, boolean reference) {
        this.kind = 1;
        this.flag = reference;
        this.captured = composition;
    }

    public ComposeEffectLambda(boolean b, ContentBlock content, int flags) {
        this.kind = 2;
        this.flag = b;
        this.captured = content;
    }

    public ComposeEffectLambda(RenderModel model, boolean b, int flags) {
        this.kind = 0;
        this.captured = model;
        this.flag = b;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineContext merged;
        int n = this.kind;
        Object object3 = this.captured;
        // Flag becomes 0 or 1 here; every branch then tests it against zero.
        int changed = this.flag ? 1 : 0;
        switch (n) {
            case 0: {
                RenderModel model = (RenderModel)object3;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
                ((Integer)object2).getClass();
                ComposeRenderer.render(model, changed != 0, composer, ComposeKeyProvider.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Holder holder = (Holder)object3;
                CoroutineContext coroutineContext = (CoroutineContext)object;
                CoroutineContext.Element element = (CoroutineContext.Element)object2;
                // Elements that are not ContextElement are added unchanged, whatever the holder
                // contains.
                if (!(element instanceof ContextElement)) {
                    merged = coroutineContext.plus(element);
                } else if (((CoroutineContext)holder.element).get(element.getKey()) == null) {
                    ContextElement contextElement;
                    if (changed != 0) {
                        contextElement = (ContextElement)((ContextElement)element).copyForChild();
                    } else {
                        contextElement = (ContextElement)element;
                    }
                    merged = coroutineContext.plus(contextElement);
                } else {
                    // Key present: it is dropped from holder.element, so the holder ends up with
                    // only the keys never met, and the element's mergeForChild result is added
                    // instead.
                    holder.element = ((CoroutineContext)holder.element).minusKey(element.getKey());
                    merged = coroutineContext.plus(((ContextElement)element).mergeForChild());
                }
                return merged;
            }
        }
        // Reached only for kind 2, since the constructors set kind to 0, 1 or 2 and both earlier
        // cases return.
        ContentBlock content = (ContentBlock)object3;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
        ((Integer)object2).getClass();
        ComposeInvoker.render(changed != 0, content, composer, ComposeKeyProvider.changedFlags(49));
        return Unit.INSTANCE;
    }
}
