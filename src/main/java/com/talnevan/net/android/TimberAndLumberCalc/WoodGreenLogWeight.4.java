package com.talnevan.net.android.TimberAndLumberCalc;
import android.view.View;

import java.util.ArrayList;

/**
 * Activity holding a fixed table of green log weights, keyed by species name and even whole-number
 * diameter. Rows are built in code by populateEntries, not read from any resource.
 */
public class WoodGreenLogWeight extends BaseActivity  implements View.OnClickListener{

    /**
     * Species names kept apart from the rows. A name here equals a row's species only if every
     * character matches, including the commas and the trailing space some rows carry.
     */
    ArrayList<String> speciesNames;
    /**
     * One row of the weight table. It is a non-static inner class, so each instance keeps a
     * reference to the enclosing activity and can be created only through an instance of it. The
     * fields are not final, so a row changed in place is changed for every holder of that
     * reference.
     */
    private class LogEntry {
        /**
         * Label that groups the rows of one species. It is compared as typed: "Cedar, incense" and
         * "Cedar, western red" differ only after the comma, and some labels end in a space.
         */
        String species;
        /**
         * Stored as an int, so a match on diameter compares whole numbers exactly. Within a
         * species the rows step by 2 from 10, so an odd diameter or one below 10 matches no row.
         */
        int diameter;
        /**
         * Every row of a species carries the same value, repeated on each row rather than held
         * once.
         */
        double density;
        /**
         * Held as a double, though every value in the table is a whole number. Weight grows with
         * the square of the diameter: at density 45 it is 98 at diameter 20 and 393 at 40, about
         * four times for twice the diameter.
         */
        double weight;
        /**
         * Argument order is species, diameter, density, weight. Density and weight are both
         * numeric, so swapping them still compiles but gives a wrong row. The integer literals in
         * populateEntries are widened to double here, so 45 is stored as 45.0.
         */
        public LogEntry(String sp, int di, double den, double w) {
            species=sp;
            diameter=di;
            density=den;
            weight =w;
        }

    }
    /**
     * Must be non-null before populateEntries runs, because the first add on a null list throws
     * NullPointerException. Rows appear in the order they are added: by species, then ascending
     * diameter.
     */
    ArrayList<LogEntry> entries;


    // Fills the table of green log weights: species, top diameter, density, weight.
    void populateEntries() {
        // ArrayList.add appends without checking for duplicates, so running this method twice on
        // the same list doubles every row; clear the list first or call it once. The one variable
        // is reassigned for each row, but the list holds a reference to each new object, so
        // reassigning entry does not change rows already added.
        LogEntry entry;
        // Density 45. Weights climb by growing steps, 25, 35, 48, 63, because they follow the
        // square of the diameter rather than the diameter itself.
        entry = new LogEntry("Cedar, incense",  10, 45, 25);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  12, 45, 35);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  14, 45, 48);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  16, 45, 63);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  18, 45, 80);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  20, 45, 98);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  22, 45, 119);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  24, 45, 141);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  26, 45, 166);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  28, 45, 192);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  30, 45, 221);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  32, 45, 251);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  34, 45, 284);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  36, 45, 318);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  38, 45, 354);
        entries.add(entry);
        // There is no row for 41. The neighbours are 393 at 40 and 433 at 42, and any value
        // between them has to come from outside this table.
        entry = new LogEntry("Cedar, incense",  40, 45, 393);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  42, 45, 433);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  44, 45, 475);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  46, 45, 519);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  48, 45, 565);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  50, 45, 614);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  52, 45, 664);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  54, 45, 716);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  56, 45, 770);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  58, 45, 826);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  60, 45, 884);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  62, 45, 943);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  64, 45, 1005);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  66, 45, 1069);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  68, 45, 1135);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  70, 45, 1203);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  72, 45, 1272);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  74, 45, 1344);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  76, 45, 1418);
        entries.add(entry);
        entry = new LogEntry("Cedar, incense",  78, 45, 1493);
        entries.add(entry);
        // Last "Cedar, incense" row. The next species starts on the following line, and only the
        // change in the species string marks the boundary.
        entry = new LogEntry("Cedar, incense",  80, 45, 1571);
        entries.add(entry);
        // Density 28 is the lightest here, so this block has the lowest weight at every diameter:
        // 977 at 80 against 1571 at density 45. 977/1571 and 28/45 are both about 0.62.
        entry = new LogEntry("Cedar, western red",  10, 28, 15);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  12, 28, 22);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  14, 28, 30);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  16, 28, 39);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  18, 28, 49);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  20, 28, 61);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  22, 28, 74);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  24, 28, 88);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  26, 28, 103);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  28, 28, 120);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  30, 28, 137);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  32, 28, 156);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  34, 28, 177);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  36, 28, 198);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  38, 28, 221);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  40, 28, 244);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  42, 28, 269);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  44, 28, 296);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  46, 28, 323);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  48, 28, 352);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  50, 28, 382);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  52, 28, 413);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  54, 28, 445);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  56, 28, 479);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  58, 28, 514);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  60, 28, 550);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  62, 28, 587);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  64, 28, 626);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  66, 28, 665);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  68, 28, 706);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  70, 28, 748);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  72, 28, 792);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  74, 28, 836);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  76, 28, 882);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  78, 28, 929);
        entries.add(entry);
        entry = new LogEntry("Cedar, western red",  80, 28, 977);
        entries.add(entry);
        // Every row of this block equals the "Cedar, incense" block: same density 45, and weights
        // from 25 at 10 up to 1571 at 80. Each block holds its own literals, so editing one leaves
        // the other unchanged.
        entry = new LogEntry("Cherry, black",  10, 45, 25);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  12, 45, 35);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  14, 45, 48);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  16, 45, 63);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  18, 45, 80);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  20, 45, 98);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  22, 45, 119);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  24, 45, 141);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  26, 45, 166);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  28, 45, 192);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  30, 45, 221);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  32, 45, 251);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  34, 45, 284);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  36, 45, 318);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  38, 45, 354);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  40, 45, 393);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  42, 45, 433);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  44, 45, 475);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  46, 45, 519);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  48, 45, 565);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  50, 45, 614);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  52, 45, 664);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  54, 45, 716);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  56, 45, 770);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  58, 45, 826);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  60, 45, 884);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  62, 45, 943);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  64, 45, 1005);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  66, 45, 1069);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  68, 45, 1135);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  70, 45, 1203);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  72, 45, 1272);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  74, 45, 1344);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  76, 45, 1418);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  78, 45, 1493);
        entries.add(entry);
        entry = new LogEntry("Cherry, black",  80, 45, 1571);
        entries.add(entry);



        // This name ends with a space, so "Chestnut".equals of it is false and an exact-match
        // search must include the space. Density 55 is the highest here, giving 1920 at diameter
        // 80. Against 977 for density 28 that is a ratio of about 1.97, close to 55/28 of about
        // 1.96: at equal diameter, weight scales with density.
        entry = new LogEntry("Chestnut ",  10, 55, 30);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  12, 55, 43);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  14, 55, 59);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  16, 55, 77);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  18, 55, 97);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  20, 55, 120);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  22, 55, 145);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  24, 55, 173);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  26, 55, 203);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  28, 55, 235);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  30, 55, 270);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  32, 55, 307);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  34, 55, 347);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  36, 55, 389);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  38, 55, 433);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  40, 55, 480);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  42, 55, 529);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  44, 55, 581);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  46, 55, 635);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  48, 55, 691);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  50, 55, 750);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  52, 55, 811);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  54, 55, 875);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  56, 55, 941);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  58, 55, 1009);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  60, 55, 1080);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  62, 55, 1153);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  64, 55, 1229);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  66, 55, 1307);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  68, 55, 1387);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  70, 55, 1470);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  72, 55, 1555);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  74, 55, 1643);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  76, 55, 1733);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  78, 55, 1825);
        entries.add(entry);
        entry = new LogEntry("Chestnut ",  80, 55, 1920);
        entries.add(entry);

        // This name also ends with a space, which takes part in any exact string comparison.
        // Density is 50. "Gum, red" uses the same density, and its rows equal these value for
        // value at each diameter it lists.
        entry = new LogEntry("Chinaberry ",  10, 50, 27);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  12, 50, 39);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  14, 50, 53);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  16, 50, 70);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  18, 50, 88);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  20, 50, 109);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  22, 50, 132);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  24, 50, 157);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  26, 50, 184);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  28, 50, 214);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  30, 50, 245);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  32, 50, 279);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  34, 50, 315);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  36, 50, 353);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  38, 50, 394);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  40, 50, 436);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  42, 50, 481);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  44, 50, 528);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  46, 50, 577);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  48, 50, 628);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  50, 50, 682);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  52, 50, 737);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  54, 50, 795);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  56, 50, 855);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  58, 50, 917);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  60, 50, 982);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  62, 50, 1048);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  64, 50, 1117);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  66, 50, 1188);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  68, 50, 1261);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  70, 50, 1336);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  72, 50, 1414);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  74, 50, 1493);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  76, 50, 1575);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  78, 50, 1659);
        entries.add(entry);
        entry = new LogEntry("Chinaberry ",  80, 50, 1745);
        entries.add(entry);

        // This name ends with a space too. Density 49 is one below Chinaberry, so each weight sits
        // just under the matching Chinaberry row: 1710 at diameter 80 against 1745, and 1745 times
        // 49/50 is about 1710.
        entry = new LogEntry("Cottonwood ",  10, 49, 27);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  12, 49, 38);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  14, 49, 52);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  16, 49, 68);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  18, 49, 87);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  20, 49, 107);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  22, 49, 129);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  24, 49, 154);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  26, 49, 181);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  28, 49, 210);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  30, 49, 241);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  32, 49, 274);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  34, 49, 309);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  36, 49, 346);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  38, 49, 386);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  40, 49, 428);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  42, 49, 471);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  44, 49, 517);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  46, 49, 566);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  48, 49, 616);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  50, 49, 668);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  52, 49, 723);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  54, 49, 779);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  56, 49, 838);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  58, 49, 899);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  60, 49, 962);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  62, 49, 1027);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  64, 49, 1095);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  66, 49, 1164);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  68, 49, 1236);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  70, 49, 1310);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  72, 49, 1385);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  74, 49, 1463);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  76, 49, 1544);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  78, 49, 1626);
        entries.add(entry);
        entry = new LogEntry("Cottonwood ",  80, 49, 1710);
        entries.add(entry);

        // Density 54, one below Chestnut, gives 1885 at diameter 80. 1920 times 54/55 is about
        // 1885, so the block follows the same density scaling.
        entry = new LogEntry("Elm, American",  10, 54, 29);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  12, 54, 42);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  14, 54, 58);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  16, 54, 75);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  18, 54, 95);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  20, 54, 118);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  22, 54, 143);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  24, 54, 170);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  26, 54, 199);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  28, 54, 231);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  30, 54, 265);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  32, 54, 302);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  34, 54, 340);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  36, 54, 382);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  38, 54, 425);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  40, 54, 471);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  42, 54, 520);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  44, 54, 570);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  46, 54, 623);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  48, 54, 679);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  50, 54, 736);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  52, 54, 796);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  54, 54, 859);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  56, 54, 924);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  58, 54, 991);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  60, 54, 1060);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  62, 54, 1132);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  64, 54, 1206);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  66, 54, 1283);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  68, 54, 1362);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  70, 54, 1443);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  72, 54, 1527);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  74, 54, 1613);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  76, 54, 1701);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  78, 54, 1792);
        entries.add(entry);
        entry = new LogEntry("Elm, American",  80, 54, 1885);
        entries.add(entry);

        // Density 39. Doubling the diameter from 30 to 60 takes the weight from 191 to 766, four
        // times 191 give or take rounding.
        entry = new LogEntry("Fir, Douglas",  10, 39, 21);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  12, 39, 31);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  14, 39, 42);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  16, 39, 54);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  18, 39, 69);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  20, 39, 85);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  22, 39, 103);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  24, 39, 123);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  26, 39, 144);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  28, 39, 167);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  30, 39, 191);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  32, 39, 218);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  34, 39, 246);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  36, 39, 276);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  38, 39, 307);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  40, 39, 340);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  42, 39, 375);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  44, 39, 412);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  46, 39, 450);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  48, 39, 490);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  50, 39, 532);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  52, 39, 575);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  54, 39, 620);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  56, 39, 667);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  58, 39, 716);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  60, 39, 766);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  62, 39, 818);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  64, 39, 871);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  66, 39, 927);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  68, 39, 984);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  70, 39, 1042);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  72, 39, 1103);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  74, 39, 1165);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  76, 39, 1229);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  78, 39, 1294);
        entries.add(entry);
        entry = new LogEntry("Fir, Douglas",  80, 39, 1361);
        entries.add(entry);

        // Density 29, one above "Cedar, western red": 1012 at 80 against 977, and 977 times 29/28
        // is about 1012.
        entry = new LogEntry("Fir, noble",  10, 29, 16);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  12, 29, 23);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  14, 29, 31);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  16, 29, 40);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  18, 29, 51);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  20, 29, 63);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  22, 29, 77);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  24, 29, 91);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  26, 29, 107);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  28, 29, 124);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  30, 29, 142);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  32, 29, 162);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  34, 29, 183);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  36, 29, 205);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  38, 29, 228);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  40, 29, 253);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  42, 29, 279);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  44, 29, 306);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  46, 29, 335);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  48, 29, 364);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  50, 29, 395);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  52, 29, 428);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  54, 29, 461);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  56, 29, 496);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  58, 29, 532);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  60, 29, 569);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  62, 29, 608);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  64, 29, 648);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  66, 29, 689);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  68, 29, 731);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  70, 29, 775);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  72, 29, 820);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  74, 29, 866);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  76, 29, 914);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  78, 29, 962);
        entries.add(entry);
        entry = new LogEntry("Fir, noble",  80, 29, 1012);
        entries.add(entry);

        // Density 47. At diameter 80 the weight is 1641, and 1571 times 47/45 is about 1641, in
        // line with the density-45 blocks.
        entry = new LogEntry("Fir, white",  10, 47, 26);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  12, 47, 37);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  14, 47, 50);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  16, 47, 66);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  18, 47, 83);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  20, 47, 103);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  22, 47, 124);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  24, 47, 148);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  26, 47, 173);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  28, 47, 201);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  30, 47, 231);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  32, 47, 262);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  34, 47, 296);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  36, 47, 332);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  38, 47, 370);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  40, 47, 410);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  42, 47, 452);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  44, 47, 496);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  46, 47, 542);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  48, 47, 591);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  50, 47, 641);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  52, 47, 693);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  54, 47, 748);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  56, 47, 804);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  58, 47, 862);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  60, 47, 923);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  62, 47, 985);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  64, 47, 1050);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  66, 47, 1117);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  68, 47, 1185);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  70, 47, 1256);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  72, 47, 1329);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  74, 47, 1404);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  76, 47, 1481);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  78, 47, 1560);
        entries.add(entry);
        entry = new LogEntry("Fir, white",  80, 47, 1641);
        entries.add(entry);


        // This is the third block with density 45. Its numbers match "Cedar, incense" and "Cherry,
        // black" row for row, so the species string is the only field that tells these rows apart.
        entry = new LogEntry("Gum, black",  10, 45, 25);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  12, 45, 35);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  14, 45, 48);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  16, 45, 63);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  18, 45, 80);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  20, 45, 98);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  22, 45, 119);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  24, 45, 141);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  26, 45, 166);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  28, 45, 192);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  30, 45, 221);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  32, 45, 251);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  34, 45, 284);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  36, 45, 318);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  38, 45, 354);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  40, 45, 393);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  42, 45, 433);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  44, 45, 475);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  46, 45, 519);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  48, 45, 565);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  50, 45, 614);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  52, 45, 664);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  54, 45, 716);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  56, 45, 770);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  58, 45, 826);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  60, 45, 884);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  62, 45, 943);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  64, 45, 1005);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  66, 45, 1069);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  68, 45, 1135);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  70, 45, 1203);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  72, 45, 1272);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  74, 45, 1344);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  76, 45, 1418);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  78, 45, 1493);
        entries.add(entry);
        entry = new LogEntry("Gum, black",  80, 45, 1571);
        entries.add(entry);
        // Density 50, the same as "Chinaberry ". Over the diameters listed here the weights match
        // that block row for row, from 27 at 10 to 436 at 40.
        entry = new LogEntry("Gum, red",  10, 50, 27);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  12, 50, 39);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  14, 50, 53);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  16, 50, 70);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  18, 50, 88);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  20, 50, 109);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  22, 50, 132);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  24, 50, 157);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  26, 50, 184);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  28, 50, 214);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  30, 50, 245);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  32, 50, 279);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  34, 50, 315);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  36, 50, 353);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  38, 50, 394);
        entries.add(entry);
        entry = new LogEntry("Gum, red",  40, 50, 436);
        entries.add(entry);


    }
}
