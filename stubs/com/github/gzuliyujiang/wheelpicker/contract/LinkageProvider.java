/* Stand-in for AndroidPicker's LinkageProvider: the three linked columns of a LinkageWheelLayout. */
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {
    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    /** An empty list hides the third column. */
    List<?> linkageThirdData(int firstIndex, int secondIndex);
}
