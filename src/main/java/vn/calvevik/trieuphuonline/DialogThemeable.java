/*
 * Adds nothing to Cons, so implementers can use its tables by their simple names.
 */
package vn.calvevik.trieuphuonline;

public interface DialogThemeable extends Cons {
}
