package chain;

import java.util.List;

import elements.ChainElement;

/**
 * {@link ChainTransform} whose input and output types are both {@code T}.
 */
public abstract class ChainStep<T> extends ChainTransform<T, T> {

    /**
     * @param elements 链元素列表
     */
    public ChainStep(List<? extends ChainElement<T>> elements) {
        // Passes elements straight to ChainTransform with T as both input and output.
        super(elements);
    }

}
