package dayheye.lelahad.lelahad.youtr.sylaNia;

import java.util.ArrayList;
import java.util.List;

public class hetil_2 {
    // Package names of the installed user apps, published by MainApplication.
    public static List<String> lelahad_4 = new ArrayList<>();
}
