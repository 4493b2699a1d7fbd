/*
 * A static slot for one shared holder, whose list of promotion items starts empty.
 */
package talsaria.lelahad.lelahad.lelahad.dscase;

import java.util.ArrayList;
import java.util.List;

public class PromoteItemHolder {

  public static PromoteItemHolder instance;
  public List<PromoteItem> items = new ArrayList<>();
}
