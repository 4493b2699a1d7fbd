/*
 * Resource ids for one promotion card, plus the type that picks its target screen.
 */
package talsaria.lelahad.lelahad.lelahad.dscase;

public class PromoteItem {

  public int iconRes, titleRes, summaryRes, buttonTextRes, type;
}
