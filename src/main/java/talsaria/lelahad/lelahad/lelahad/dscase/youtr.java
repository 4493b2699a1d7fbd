package talsaria.lelahad.lelahad.lelahad.dscase;

public class youtr {

  /**
   * lelahad picks the screen PromoteClickListener opens: 0, 1, 2 or 4.
   */
  public int obrevex, youtr, dayheye, talsaria, lelahad;
}
