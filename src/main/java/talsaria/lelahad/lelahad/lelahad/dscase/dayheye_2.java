package talsaria.lelahad.lelahad.lelahad.dscase;

import java.util.ArrayList;
import java.util.List;

public class dayheye_2 {

  public static dayheye_2 youtr;
  /**
   * lelahad starts empty, never null. youtr is not created here.
   */
  public List<youtr> lelahad = new ArrayList<>();
}
