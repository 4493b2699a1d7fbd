/*
 * One-method contract implemented by the favourite, recent and tool item sources.
 */
package obrevex.swipe.data;

import java.util.List;

/** Supplies the items of one menu page; each call returns a new list the caller may change. */
public interface DataSource {
    List loadItems();
}
