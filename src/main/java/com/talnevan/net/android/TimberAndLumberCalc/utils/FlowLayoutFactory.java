/*
 * Builds a RecyclerView layout manager whose per-position entries come from one of two fixed
 * tables, chosen once from a tablet flag and the current orientation. The anonymous callback's a
 * method maps any position onto its table by taking the position modulo the table length, so the
 * pattern repeats. Both callbacks share the static cycleCount, which is reset here before building
 * and again by a callback whenever position 0 is asked for. Tablets get no manager.
 */
package com.talnevan.net.android.TimberAndLumberCalc.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;

import com.ch4vi.flowlayoutmanager.FlowLayoutManager;
import com.talnevan.net.android.TimberAndLumberCalc.R;

public class FlowLayoutFactory
{

    /*
    * Portrait spans, three columns
    */

    private static final Object[] portraitSpans =
    {
/*         0            1           2                   */
/*         V            V           V              */
/* 0 -> */new a.a_2<>(3, 2), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 1 -> */new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 2 -> */new a.a_2<>(1, 1), new a.a_2<>(2, 2), new a.a_2<>(1, 1),
/* 3 -> */new a.a_2<>(1, 1), new a.a_2<>(3, 3), new a.a_2<>(1, 1),
/* 4 -> */new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 2),
/* 5 -> */new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 6 -> */new a.a_2<>(1, 1), new a.a_2<>(2, 1), new a.a_2<>(1, 1),
/* 7 -> */new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 2),
/* 8 -> */new a.a_2<>(2, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 9 -> */new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 10 ->*/new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 11 ->*/new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 12 ->*/new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 13 ->*/new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 14 ->*/new a.a_2<>(1, 1)
    };


    /*
    * Landscape spans, five columns
    */

    private static final Object[] landscapeSpans =
    {
/*         0           1           2           3           4                    */
/*         V           V           V           V           V         */
/* 0 ->*/new a.a_2<>(3, 3), new a.a_2<>(2, 2), new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 1 ->*/new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(2, 1),
/* 2 ->*/new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 3 ->*/new a.a_2<>(1, 1), new a.a_2<>(2, 2), new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 4 ->*/new a.a_2<>(1, 1), new a.a_2<>(3, 3), new a.a_2<>(1, 1), new a.a_2<>(1, 2), new a.a_2<>(1, 1),
/* 5 ->*/new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 6 ->*/new a.a_2<>(1, 1), new a.a_2<>(2, 2), new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 7 ->*/new a.a_2<>(1, 1), new a.a_2<>(2, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 8 ->*/new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1), new a.a_2<>(1, 1),
/* 9 ->*/new a.a_2<>(1, 1), new a.a_2<>(1, 1)

    };

    /**
     * This is static, so one count is shared by every manager built here in either orientation.
     */
    private static int cycleCount = 0;

    // Builds the flow layout manager for phones; tablets get null

    public static RecyclerView.LayoutManager createLayoutManager(Context context)
    {
        final FlowLayoutManager lm;
        // The reset keeps a new manager from inheriting a count left by an earlier one.
        cycleCount = 0;

        // When this boolean resource is true, the switch is skipped and null is returned.
        if (!context.getResources().getBoolean(R.bool.isTablet))
        {
            // Orientation is read only here, so the returned manager keeps its table; after a
            // rotation this method must be called again to get the other table.
            switch (context.getResources().getConfiguration().orientation)
            {
                case Configuration.ORIENTATION_PORTRAIT:
                    lm = new FlowLayoutManager(3, 1, new FlowLayoutManager.b()
                    {

                        @Override
                        public a.a_2<Integer, Integer> a(int position)
                        {
                            // The span table repeats each time the position passes its end
                            if (position == 0)
                                cycleCount = 0;
                            // cycleCount advances by one only when position equals exactly the
                            // next multiple of the table length; the lookup below wraps on its own.
                            if (position - (portraitSpans.length * cycleCount) == portraitSpans.length)
                                cycleCount++;
                            return (a.a_2) portraitSpans[position % portraitSpans.length];
                        }
                    });
                    return lm;
                case Configuration.ORIENTATION_LANDSCAPE:
                    lm = new FlowLayoutManager(5, 1, new FlowLayoutManager.b()
                    {
                        @Override
                        public a.a_2<Integer, Integer> a(int position)
                        {
                            // The span table repeats each time the position passes its end
                            if (position == 0)
                                cycleCount = 0;
                            // With cycleCount 0, position 47 gives 47 - 0 == 47 and raises it to
                            // 1; the next raise needs exactly position 94.
                            if ((position - (landscapeSpans.length * cycleCount)) == landscapeSpans.length)
                                cycleCount++;
                            return (a.a_2) landscapeSpans[position % landscapeSpans.length];
                        }
                    });
                    return lm;
            }
        }

        // This is reached on tablets and on phones whose orientation is neither portrait nor
        // landscape.
        return null;
    }
}
