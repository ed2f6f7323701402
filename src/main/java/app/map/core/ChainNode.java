/*
 * Self-typed node whose linkParent sets the parent once and throws IllegalArgumentException if the
 * node already has one.
 */
package app.map.core;

public class ChainNode<T extends ChainNode<T>> {
    public T parent;

    public static <T extends ChainNode<T>> T linkParent(T parent, T node) {
        if (node.parent == null) {
            node.parent = parent;
            return node;
        }
        throw new IllegalArgumentException("'item' is a list");
    }
}
