package chain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import elements.ChainElement;

/** A transform from I to O made of an ordered list of chain elements. */
public abstract class ChainTransform<I, O> {
    protected final List<ChainElement<I>> elements;

    public ChainTransform(List<? extends ChainElement<I>> elements) {
        this.elements = Collections.unmodifiableList(new ArrayList<ChainElement<I>>(elements));
    }
}
