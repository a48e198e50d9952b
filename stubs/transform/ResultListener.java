/** Stand-in for Firebase datatransport's Transformer, which no registry serves here: only the members this app's code calls. */
package transform;

public interface ResultListener {
    Object apply(Object input);
}
