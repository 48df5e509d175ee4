/*
 * Drives the graph feature from formula to chart. graph clicks a formula edit button on GraphMain,
 * builds FxCalc from the intent that was started, and saves a formula. It then starts a new
 * GraphMain, types the x range and step, clicks a draw button, and builds the resulting screen
 * from its intent. content and cell reach into that screen's views, where the tests read table
 * cells or the line and bar datasets. The bar tests call graph twice, so the formula saved in the
 * first call must still be there in the second.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.afree.data.category.DefaultCategoryDataset;
import org.afree.data.xy.XYSeries;
import org.afree.data.xy.XYSeriesCollection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** GraphMain, the formula editor, the table and the two charts. */
@RunWith(RobolectricTestRunner.class)
public class GraphTest {
	/** Types f<n> in FxCalc as GraphMain starts it, then the range, and clicks a graph button. */
	private static Activity graph(int edit, String formula, int button, String min, String max, String step) {
		GraphMain m = start(GraphMain.class);
		click(m, edit);
		// FxCalc is built from the intent GraphMain started, so it receives whatever that edit
		// button passed along.
		FxCalc f = Robolectric.buildActivity(FxCalc.class, shadowOf(m).getNextStartedActivity()).setup().get();
		type(f, R.id.formula, formula);
		click(f, R.id.buttonOk);
		// This is a second GraphMain, not m. The test therefore depends on the formula saved in
		// FxCalc being loaded again when GraphMain is created.
		GraphMain a = start(GraphMain.class);
		type(a, R.id.xminval, min);
		type(a, R.id.xmaxval, max);
		type(a, R.id.intvl, step);
		click(a, button);
		Intent shown = shadowOf(a).getNextStartedActivity();
		// The table button must lead to GraphXYTable and any other button to GraphXYAxes; the
		// assertion fails if a different screen starts.
		Class<? extends Activity> screen = button == R.id.draw_tab ? GraphXYTable.class : GraphXYAxes.class;
		assertEquals(screen.getName(), shown.getComponent().getClassName());
		// Building from the captured intent means whatever extras GraphMain attached reach the new
		// screen.
		return Robolectric.buildActivity(screen, shown).setup().get();
	}

	private static Object content(Activity a) {
		// The first child of the content frame is the view the activity set as its content.
		return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static String cell(TableLayout t, int row, int column) {
		// Each table row is a TableRow of TextViews. Row 0 is the header, with the formula in
		// column 1.
		return ((TextView) ((TableRow) t.getChildAt(row)).getChildAt(column)).getText().toString();
	}

	@Test
	public void tableListsTheFormulaTypedInFxCalc() {
		Activity a = graph(R.id.button2Edit, "x^2+1", R.id.draw_tab, "1", "3", "1");
		TableLayout t = (TableLayout) ((ViewGroup) content(a)).getChildAt(0);
		// x = 1, 2, 3: x^2+1 = 2, 5, 10
		assertEquals("x^2+1", cell(t, 0, 1));
		assertEquals("1.0|2.0", cell(t, 1, 0) + "|" + cell(t, 1, 1));
		assertEquals("2.0|5.0", cell(t, 2, 0) + "|" + cell(t, 2, 1));
		assertEquals("3.0|10.0", cell(t, 3, 0) + "|" + cell(t, 3, 1));
		// One header row plus one row for each x from 1 to 3 in steps of 1, with both ends
		// included.
		assertEquals(4, t.getChildCount());
	}

	@Test
	public void lineChartHoldsFOfXAtEachX() {
		Activity a = graph(R.id.button1Edit, "2*x-1", R.id.draw, "-1", "1", "0.5");
		GraphXYAxesView v = (GraphXYAxesView) content(a);
		// Series 0 of the XY dataset holds the points of the formula edited through button1Edit.
		XYSeries s = ((XYSeriesCollection) v.chart.getXYPlot().getDataset()).getSeries(0);
		// x = -1, -0.5, 0, 0.5, 1: 2x-1 = -3, -2, -1, 0, 1 ("2*-1.0-1" holds a negative literal)
		double[] xs = { -1, -0.5, 0, 0.5, 1 }, ys = { -3, -2, -1, 0, 1 };
		assertEquals(5, s.getItemCount());
		for (int i = 0; i < 5; i++) {
			assertEquals(xs[i], s.getX(i).doubleValue(), 1e-9);
			assertEquals(ys[i], s.getY(i).doubleValue(), 1e-9);
		}
	}

	@Test
	public void barChartPutsEachFormulaUnderTheSameXValues() {
		// This call only stores 2*x in slot 2. Its table is discarded, and its 0 to 0 range is
		// replaced by the next call.
		graph(R.id.button2Edit, "2*x", R.id.draw_tab, "0", "0", "1");
		// From 0.1 in steps of 0.5 the points are 0.1 and 0.6. The next step, 1.1, passes the 0.6
		// maximum.
		Activity a = graph(R.id.button1Edit, "x", R.id.draw_bar, "0.1", "0.6", "0.5");
		GraphBar v = (GraphBar) content(a);
		DefaultCategoryDataset d = (DefaultCategoryDataset) ((org.afree.chart.plot.CategoryPlot) v.chart.getPlot()).getDataset();
		// x = 0.1, 0.6: f1 = x = 0.1, 0.6; f2 = 2x = 0.2, 1.2
		assertEquals(2, d.getColumnCount());
		// Row keys are the labels f<n>(x)=formula and column keys are the x values as text.
		assertEquals(0.1, d.getValue("f1(x)=x", "0.1").doubleValue(), 1e-9);
		assertEquals(0.6, d.getValue("f1(x)=x", "0.6").doubleValue(), 1e-9);
		assertEquals(0.2, d.getValue("f2(x)=2*x", "0.1").doubleValue(), 1e-9);
		assertEquals(1.2, d.getValue("f2(x)=2*x", "0.6").doubleValue(), 1e-9);
	}

	@Test
	public void barChartLeavesOutAFormulaThatFailsPartWay() {
		graph(R.id.button2Edit, "2*x", R.id.draw_tab, "0", "0", "1");
		// x runs 0, 1, 2. At x = 2, SQRT(1-x) is the root of -1, and the row count below shows
		// that the whole f1 series is dropped, not just that point.
		Activity a = graph(R.id.button1Edit, "SQRT(1-x)", R.id.draw_bar, "0", "2", "1");
		DefaultCategoryDataset d = (DefaultCategoryDataset) ((org.afree.chart.plot.CategoryPlot) ((GraphBar) content(a)).chart.getPlot()).getDataset();
		// SQRT(1-x) has no value at x = 2, so only f2 = 2x stays: 0, 2, 4
		assertEquals(1, d.getRowCount());
		// The column key 2.0 shows that x keys are written in double form even for whole numbers.
		assertEquals(4, d.getValue("f2(x)=2*x", "2.0").doubleValue(), 1e-9);
	}
}
