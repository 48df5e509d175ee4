/*
 * Builds an HTML invoice from the seller profile kept in shared preferences and the invoice values
 * carried by the launching intent, shows it in a WebView, and lets the user print it or send it by
 * email. onCreate gathers both sources, turns the tax, discount and paid strings into floats, and
 * passes everything to buildInvoiceHtml, whose result is kept in htmlContent. The action bar
 * handler reuses that one string and view: shareInvoiceByEmail writes htmlContent to a file and
 * attaches it, and printWebView prints what the WebView rendered. onCreate must therefore run
 * before either menu action.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import com.talnevan.net.android.TimberAndLumberCalc.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * All fields are set once in onCreate and then only read, by the HTML builder and by the share
 * action.
 */
public class DocumentFormatActivityV2 extends Activity {

    private String companyName;
    private String companyEmail;
    private String companyAddress;
    private String companyPhone;
    /**
     * Profile tax rate read from "MYTAX"; it feeds only totalWithTax, while the printed tax line
     * uses the per-invoice tax percent instead.
     */
    private float taxRate = 0f;
    private String issueDate;
    private String dueDate;
    private String customerEmail;
    private String customerAddress;
    private String customerPhone;
    /**
     * Raw intent strings for tax, discount and paid; onCreate parses them, and a value that fails
     * to parse becomes 0.
     */
    private String taxPercent;
    private String discountPercent;
    private String amountPaid;
    private String paymentInstructions;
    /**
     * Subtotal plus taxRate percent; for example 200 with a rate of 8 gives 216.
     */
    private double totalWithTax;
    WebView webView;
    /**
     * The finished page, built once in onCreate, loaded into webView and written out unchanged
     * when sharing.
     */
    String htmlContent;

    /**
     * Assembles a complete HTML page as one string: CSS classes that place label and value divs
     * side by side with percentage widths, a header block, an item table padded to at least eight
     * rows, then the totals and notes. It reads issueDate, dueDate, the company and customer
     * fields and paymentInstructions, so onCreate must set them first; issueDate, dueDate and
     * paymentInstructions must be non-null. The price array and quantity list must have at least
     * as many entries as itemNameArrayList.
     */
    private String buildInvoiceHtml(String addresseeName,
                                    int orderId,
                                    ArrayList<String> itemNameArrayList,
                                    float[] itemPriceArrayList,
                                    ArrayList<Integer> itemQuantityArrayList,
                                    double totalCostBeforeTax,
                                    String note,
                                    float taxPercent,
                                    float discountPercent,
                                    float amtPaid) {

        // Each date is expected as three "/"-separated parts with the month number second; parts 0
        // and 2 are printed as they stand around the month abbreviation.
        String line1[] = issueDate.split("/");
        String line2[] = dueDate.split("/");

        // A local copy, because the discount step below lowers it and tax and balance are then
        // computed on the lowered amount.
        double totalCost = totalCostBeforeTax;
        StringBuilder builder = new StringBuilder();
        builder.append("<html>");
        builder.append("<head>");
        builder.append("<meta charset=\"utf-8\"/>");
        builder.append("<style>");
        builder.append("div.invoice {");
        builder.append("padding: ");
        builder.append("20px");
        builder.append(";");
        builder.append("}");

        builder.append("div.totalamount {");
        builder.append("height: 80px;width: 55%;display: inline-block;font-size: 10px;");
        builder.append("}");

        builder.append("div.contactinfo {");
        builder.append("height: 80px;width: 44%;display: inline-block;font-size: 10px;");
        builder.append("}");

        // Widths 52% + 20% + 27% = 99%, so a headerleft, headercenter and headerright fit on one
        // line, while two headerleft divs in a row (104%) wrap, giving each its own line.
        builder.append("div.headerleft {");
        builder.append("text-align: left;");
        builder.append("width: 52%;");
        builder.append("display: inline-block;");
        builder.append("font-size: 10px;");
        builder.append("padding-bottom:5px;");
        builder.append("}");

        builder.append("div.headercenter {");
        builder.append("text-align: left;");
        builder.append("width: 20%;");
        builder.append("display: inline-block;");
        builder.append("font-size: 10px;");
        builder.append("padding-bottom:5px;");
        builder.append("}");

        builder.append("div.headerright {");
        builder.append("text-align: right;");
        builder.append("width: 27%;");
        builder.append("display: inline-block;");
        builder.append("font-size: 10px;");
        builder.append("padding-bottom:5px;");
        builder.append("}");

        // info1 to info4 add up to 99% (20 + 35 + 22 + 22), so one full totals row fits on a
        // single line with the label and amount at the right.
        builder.append("div.info1 {");
        builder.append("text-align: left;");
        builder.append("width: 20%;");
        builder.append("display: inline-block;");
        builder.append("font-size: 10px;");
        builder.append("padding-bottom:5px;");
        builder.append("}");

        builder.append("div.info2 {");
        builder.append("text-align: left;");
        builder.append("width: 35%;");
        builder.append("display: inline-block;");
        builder.append("font-size: 10px;");
        builder.append("padding-bottom:5px;");
        builder.append("}");

        builder.append("div.info3 {");
        builder.append("text-align: center;");
        builder.append("width: 22%;");
        builder.append("display: inline-block;");
        builder.append("font-size: 10px;");
        builder.append("padding-bottom:5px;");
        builder.append("}");

        builder.append("div.info4 {");
        builder.append("text-align: right;");
        builder.append("width: 22%;");
        builder.append("display: inline-block;");
        builder.append("font-size: 10px;");
        builder.append("padding-bottom:5px;");
        builder.append("}");

        builder.append("</style>");
        builder.append("</head> ");
        builder.append("<body>");
        builder.append("<div class=\"invoice\">");

        builder.append("<p style=\"padding-bottom:10px; font-size:20px\">Invoice</p>");
        builder.append("<div class=\"headerleft\"><b>From:</b> </div>");
        builder.append("<div class=\"headerleft\">"+companyName+"</div>");
        builder.append("<div class=\"headercenter\">Date：</div>");
        // If the date has too few parts, a non-numeric month or a month outside 1 to 12, the
        // exception is swallowed and the date value div is simply left out.
        try {
            builder.append("<div class=\"headerright\">" + line1[0] + "-" + getMonthAbbreviation(Integer.valueOf(line1[1])) + "-" + line1[2] + "</div>");
        } catch (Exception ex){}
        builder.append("<div class=\"headerleft\">"+companyAddress+"</div>");
        builder.append("<div class=\"headercenter\">Due Date：</div>");
        try {
            builder.append("<div class=\"headerright\">" + line2[0] + "-" + getMonthAbbreviation(Integer.valueOf(line2[1])) + "-" + line2[2] + "</div>");
        } catch (Exception ex){}
        builder.append("<div class=\"headerleft\">Phone: "+companyPhone+"</div>");
        builder.append("<div class=\"headercenter\">Invoice #："+"</div>");
        builder.append("<div class=\"headerright\">"+Integer.toString(orderId)+"</div>");
        builder.append("<div class=\"headerleft\">"+companyEmail+"</div>");

        builder.append("<div class=\"headerleft\">&nbsp;&nbsp;<br/><b>Bill To:</b> </div>");
        builder.append("<div class=\"headerleft\">&nbsp;&nbsp;"+addresseeName+"</div>");
        builder.append("<div class=\"headerleft\">&nbsp;&nbsp;"+customerAddress+"</div>");
        builder.append("<div class=\"headerleft\">&nbsp;&nbsp;"+customerPhone+"</div>");
        builder.append("<div class=\"headerleft\">&nbsp;&nbsp;"+customerEmail+"</div>");

        // Four columns sized 61/13/13/13, adding up to 100%, for details, quantity, unit price and
        // line amount.
        builder.append("<table border=\"0\" cellspacing=\"0\" width=\"100%\" >");
        builder.append("<col width=\"61%\">");
        builder.append("<col width=\"13%\">");
        builder.append("<col width=\"13%\">");
        builder.append("<col width=\"13%\">");
        builder.append("<tr bgcolor=\"#000000\">");

        builder.append("<th style=\"color:white; text-align:left; font-size: 10px;\">Details</th>");

        builder.append("<th style=\"color:white; text-align:left; font-size: 10px;\">Quantity</th>");

        builder.append("<th style=\"color:white; text-align:center; font-size: 10px;\">unit price</th>");

        builder.append("<th style=\"color:white; text-align:right; font-size: 10px;\">Amount</th>");

        builder.append("</tr>");

        // Locale-aware grouping with at most two decimals, used for quantities, unit prices, line
        // amounts, tax and balance; for example 1234.567 prints as 1,234.57 in an English locale.
        NumberFormat formatter = NumberFormat.getInstance(MainActivity.locale);
        formatter.setMaximumFractionDigits(2);
        // Declared outside the loop so the padding loop below starts at the index where the item
        // rows stopped.
        int is=0;
        for (is = 0; is < itemNameArrayList.size(); is++) {
            // Even rows are plain and odd rows grey, giving striped lines.
            if(is % 2 == 0) {
                builder.append("<tr>");
            } else {
                builder.append("<tr bgcolor=\"#CCCCCC\">");
            }
            String nameOfItem = itemNameArrayList.get(is);
            // Names longer than 20 characters are cut to their first 20 and followed by "..", so a
            // 25-character name prints as 20 characters plus the two dots.
            if (nameOfItem.length() > 20) {
                nameOfItem = nameOfItem.substring(0,20)+"..";
            }
            builder.append("<td style=\"font-size: 10px;\">" + nameOfItem + "</td>");
            float eachUnitCost = itemPriceArrayList[is];
            int itemQuantity = itemQuantityArrayList.get(is);
            builder.append("<td style=\"text-align:right; font-size: 10px;\">" + formatter.format(itemQuantity) + "</td>");
            builder.append("<td style=\"text-align:right; font-size: 10px;\">" + formatter.format(eachUnitCost) + "</td>");

            // The line amount is worked out here as quantity times unit price, e.g. 3 × 2.5 = 7.5;
            // the subtotal below is the total passed in, not a sum of these cells.
            builder.append("<td style=\"text-align:right; font-size: 10px;\">" + MainActivity.currency + formatter.format(itemQuantity*eachUnitCost) + "</td>");
            builder.append("</tr>");
        }
        // Pad the table with empty rows up to eight lines
        for (;is < 8; is++) {
            // Continues the same stripe pattern from the current index; with 3 items, rows 3 to 7
            // are added, and with 8 or more items none are.
            if(is % 2 == 0) {
                builder.append("<tr>");
            } else {
                builder.append("<tr bgcolor=\"#CCCCCC\">");
            }
            builder.append("<td style=\"font-size: 10px;\">"+"&nbsp;"+"</td>");
            builder.append("<td style=\"text-align:right; font-size: 10px;\">&nbsp;</td>");
            builder.append("<td style=\"text-align:right; font-size: 10px;\">&nbsp;</td>");
            builder.append("<td style=\"text-align:right; font-size: 10px;\">&nbsp;</td>");
            builder.append("</tr>");
        }
        builder.append("</table>");
        builder.append("<div class=\"info2\"></div>");
        builder.append("<div class=\"info3\">Subtotal:<hr></div>");
        // Subtotal is printed before any discount and uses the locale's default number format
        // instead of the two-decimal formatter.
        builder.append("<div class=\"info4\">"+MainActivity.currency + NumberFormat.getNumberInstance(MainActivity.locale).format(totalCost)+"<hr></div>");

        // Shown only for a positive discount; the amount is percent of the subtotal and is then
        // taken off, e.g. subtotal 200 with 10% shows -20 and leaves 180.
        if (discountPercent > 0) {
            builder.append("<div class=\"info2\"></div>");
            builder.append("<div class=\"info3\">Discount("+formatter.format(discountPercent)+"%):<hr></div>");
            builder.append("<div class=\"info4\">-" + MainActivity.currency + NumberFormat.getNumberInstance(MainActivity.locale).format(discountPercent/100.0*totalCost) + "<hr></div>");
            totalCost -= (discountPercent/100.0*totalCost);
        }
        builder.append("<div class=\"info2\"></div>");
        // Always printed, even at 0%; tax is charged on the discounted total, so 5% of 180 shows
        // +9.
        builder.append("<div class=\"info3\">Tax("+formatter.format(taxPercent)+"%):<hr></div>");
        builder.append("<div class=\"info4\">+" + MainActivity.currency + formatter.format(taxPercent/100.0*totalCost)+"<hr></div>");

        // Shown only when something was paid; the amount is not otherwise changed here.
        if (amtPaid > 0) {
            builder.append("<div class=\"info2\"></div>");
            builder.append("<div class=\"info3\">Amount Paid:<hr></div>");
            builder.append("<div class=\"info4\">-" + MainActivity.currency + NumberFormat.getNumberInstance(MainActivity.locale).format(amtPaid) + "<hr></div>");
        }
        builder.append("<div class=\"info1\"></div>");
        builder.append("<div class=\"info2\"></div>");
        builder.append("<div class=\"info3\"><b>Balance Due:</b><hr></div>");
        // Balance is tax plus discounted total minus the amount paid; continuing the example with
        // 50 paid, 9 + 180 - 50 = 139.
        builder.append("<div class=\"info4\"><b>"+MainActivity.currency + formatter.format(taxPercent/100.0*totalCost + totalCost - amtPaid)+"</b><hr></div>");

        // Instructions of two characters or fewer are left out.
        if (paymentInstructions.isEmpty() == false && paymentInstructions.length() > 2) {
            builder.append("<hr color=\"LightGrey\">");
            builder.append("<p style=\"font-size: 10px; display: inline;\">" + "Payment instructions: " + paymentInstructions + "<br></p>");
        }
        builder.append("<hr color=\"LightGrey\">");
        builder.append("<p style=\"font-size: 10px; display: inline;\">"+"Remarks: "+note+"<br></p>");
        builder.append("</div>");
        builder.append("</body>");
        builder.append("</html>");

        return builder.toString();
    }

    /**
     * Prints through the WebView's own adapter, so the output is the page as rendered; default
     * print attributes leave paper size and similar choices to the system print dialog, and
     * nothing happens if no print service is returned.
     */
    private void printWebView(WebView webView) {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printDocumentAdapter = webView.createPrintDocumentAdapter();
        String jobName = getString(R.string.invoice_app_name) + " Print Test";
        if (printManager != null) {
            printManager.print(jobName, printDocumentAdapter, new PrintAttributes.Builder().build());
        }
    }

    /**
     * Turns a 1-based month into the first three letters of its name in the default locale, e.g. 3
     * gives "Mar" in English; values outside 1 to 12 throw, which the date code in
     * buildInvoiceHtml catches.
     */
    public String getMonthAbbreviation(int monthNumber) {
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        return months[monthNumber-1].substring(0,3);
    }

    /**
     * The answer to this request comes back with request code 112.
     */
    protected void requestStoragePermission() {
        ActivityCompat.requestPermissions(DocumentFormatActivityV2.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112); // your request code
    }

    /**
     * Writes htmlContent to a fixed file on external storage and offers it to email apps through a
     * chooser. Showing the permission dialog does not stop the method; it goes on to the file
     * write straight away, and any write error is reported in a toast.
     */
    public void shareInvoiceByEmail() {
        if (ContextCompat.checkSelfPermission( DocumentFormatActivityV2.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=  PackageManager.PERMISSION_GRANTED) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Permission to access the SD-CARD is required for share option.")
                    .setTitle("Permission required");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {
                    requestStoragePermission();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        //Get the directory we will put our invoice file in
        File sd = Environment.getExternalStorageDirectory();
        // mkdirs returns false when the folder already exists, so success is judged by checking
        // that the folder exists afterwards.
        File writeFile = new File(sd.getAbsolutePath() + "/handymancalc_invoices/");
        //Make any required directories.
        writeFile.mkdirs();
        //If the directory couldn't be made, tell the user we couldn't create it and exit
        if (!writeFile.exists()) {
            Toast.makeText(getApplicationContext(), "Error: Unable to create directory "+writeFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
            return;
        } else {
            // A fixed file name, so each share overwrites the file from the previous one.
            File myFile = new File(writeFile, "InvoiceFile.html");
            OutputStream fOut = null;
            try {
                fOut = new FileOutputStream(myFile);
                // getBytes uses the platform default charset, which on Android is UTF-8, matching
                // the charset declared in the page.
                fOut.write(htmlContent.getBytes());
                fOut.flush();
                // The stream is closed here and again in finally; the second close is ignored.
                fOut.close();
                Uri U = Uri.fromFile(myFile);
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setData(Uri.parse("mailto:recipient@mail.example"));
                // The rfc822 type steers the chooser toward email apps, and the customer address
                // from the intent is set as the recipient.
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{customerEmail});
                i.putExtra(Intent.EXTRA_SUBJECT, "Invoice summary");
                i.putExtra(Intent.EXTRA_TEXT, "Invoice details.");
                i.putExtra(Intent.EXTRA_STREAM, U);
                startActivity(Intent.createChooser(i, "Share Invoice"));
                // Reached only when the file was written, so this screen closes after the chooser
                // opens; on an IOException it stays open.
                finish();
            } catch (IOException ex) {
                ex.printStackTrace();
                Toast.makeText(getApplicationContext(), "Cannot share!! Error: "+ex.getMessage(), Toast.LENGTH_LONG).show();
            } finally {
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are filled before buildInvoiceHtml runs because it reads them directly.
        super.onCreate(savedInstanceState);
        setTitle(R.string.invoice_app_action_bar_title);
        setContentView(R.layout.invoice_document_format);

        ActionBar actionbar = getActionBar();
        // Within the mask, only home-as-up and the title are switched on; logo, show-home and
        // custom view are switched off.
        actionbar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE,
                ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setBackgroundDrawable(getResources().getDrawable(R.color.action_bar_background));

        //Mydata

        SharedPreferences preferences = getSharedPreferences("INVOICE_PROFILE", MODE_PRIVATE);
        // Company name defaults to null, the other contact fields to a single space, so an unset
        // profile prints "null" or a blank.
        companyName = preferences.getString("MYCOMPANY", null);
        companyEmail = preferences.getString("MYEMAIL", " ");
        companyAddress = preferences.getString("MYADDRESS", " ");
        companyPhone = preferences.getString("MYPHONE", " ");
        taxRate = preferences.getFloat("MYTAX", 0f);
        // Defaults to an empty string so the length check in buildInvoiceHtml has a non-null
        // value.
        paymentInstructions = preferences.getString("PAYMENT_INSTRUCTIONS", "");

        //Data from invoice
        dueDate = getIntent().getStringExtra("deadline");
        customerEmail = getIntent().getStringExtra("email_address");
        issueDate = getIntent().getStringExtra("entered_time");
        customerAddress = getIntent().getStringExtra("address");
        customerPhone = getIntent().getStringExtra("phone");
        taxPercent = getIntent().getStringExtra("tax");
        discountPercent = getIntent().getStringExtra("discount");
        amountPaid = getIntent().getStringExtra("paid");
        // These stay 0 when parsing fails; a missing extra gives null, whose parse throws and is
        // caught like any bad text, so input "abc" shows a toast, a 0% tax line and no discount or
        // paid lines.
        float taxPercent_ = 0;
        float discountPercent_ = 0;
        float amountPaid_ = 0;
        try {
            taxPercent_ = Float.valueOf(taxPercent);
        } catch (Exception ex) {
            Toast.makeText(this, "ERROR: Unable to parse tax percent. "+ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        try {
            discountPercent_ = Float.valueOf(discountPercent);
        } catch (Exception ex) {
            Toast.makeText(this, "ERROR: Unable to parse discount percent. "+ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        try {
            amountPaid_ = Float.valueOf(amountPaid);
        } catch (Exception ex) {
            Toast.makeText(this, "ERROR: Unable to parse paid amount. "+ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Falls back to 0.0 when the intent carries no total.
        double totalCost = getIntent().getDoubleExtra("total_cost_before_tax", 0.0);
        totalWithTax = taxRate/100.0*totalCost + totalCost;
        String addresseeName = getIntent().getStringExtra("addressee_name");
        int orderId = getIntent().getIntExtra("order_id", 0);
        String note = getIntent().getStringExtra("note");
        ArrayList<String> itemNameArrayList = getIntent().getStringArrayListExtra("item_name_array_list");
        float[] itemPriceArrayList = getIntent().getFloatArrayExtra("item_price_array_list");
        // These lists come back null when the extras are missing, and buildInvoiceHtml would then
        // throw.
        ArrayList<Integer> itemQuantityArrayList = getIntent().getIntegerArrayListExtra("item_quantity_array_list");

        htmlContent = buildInvoiceHtml(
                addresseeName, orderId, itemNameArrayList, itemPriceArrayList, itemQuantityArrayList, totalCost, note, taxPercent_, discountPercent_, amountPaid_);

        // The view exists only after setContentView above has inflated the layout.
        webView = (WebView) findViewById(R.id.web_view);
        // Taken as is, so the page's '#' characters do not end it as loadData would.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.invoice_email_action_bar, menu);
        // Returning true lets the inflated items show in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.email_icon:
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                shareInvoiceByEmail();
                result = true;
                break;

            case R.id.pdf_icon:
                // Prints the page that onCreate loaded into this view.
                printWebView(webView);
                result = true;
                break;
            // The up arrow enabled in onCreate simply closes this screen.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                // Any other item goes to the default handling, whose return value is passed on.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
