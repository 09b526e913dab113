// Stand-in for tubb calendarselector's com.tubb.calendarselector.library.SCDateUtils (library not
// served).
package com.tubb.calendarselector.library;

import java.util.ArrayList;
import java.util.List;

public class SCDateUtils {

    /** The months from startYear/startMonth to endYear/endMonth inclusive (months 1-12). */
    public static List<SCMonth> generateMonths(int startYear, int startMonth, int endYear, int endMonth, int firstDayOfWeek) {
        List<SCMonth> months = new ArrayList<>();
        int y = startYear;
        int m = startMonth;
        while (y < endYear || (y == endYear && m <= endMonth)) {
            months.add(new SCMonth(y, m, firstDayOfWeek));
            if (++m > 12) {
                m = 1;
                y++;
            }
        }
        return months;
    }
}
