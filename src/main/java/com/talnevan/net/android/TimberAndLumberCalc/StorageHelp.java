/*
 * Shows a raw text resource in a text view with a close button. onCreate reads the whole resource
 * as UTF-8 into one string and sets it as the view's text, and onClick finishes the activity when
 * the close button is pressed. Any failure while opening or reading the resource is reported in a
 * short toast, and the view is left without the text.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class StorageHelp extends Activity implements View.OnClickListener
{
    Button closeButton;
    TextView contentView;

    @Override
    public void onClick(View v)
    {
        if(v==closeButton)
        {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webkitview);
        closeButton = (Button) findViewById(R.id.close);
        contentView = (TextView) findViewById(R.id.webkit);
        closeButton.setOnClickListener(this);

        InputStream fraw = null;
        Reader reader = null;
        try
        {
            fraw=getResources().openRawResource(R.raw.disclaimer_handyman);

            // Reads in 12K-character chunks until read returns -1, so a longer resource is read
            // over several passes. A read of zero characters appends nothing.
            char[] fileInChar = new char[12*1024];
            StringBuilder sBuilder = new StringBuilder();
            reader = new InputStreamReader(fraw, "UTF-8");
            int n;
            do
            {
                n = reader.read(fileInChar, 0, fileInChar.length);
                if (n > 0)
                    sBuilder.append(fileInChar, 0, n);

            }while (n >= 0);
            String fileInString=sBuilder.toString();
            contentView.setText(fileInString);
        }
        catch(Exception e)
        {
            Toast.makeText(this.getApplicationContext(),"Failed to view the file. Error: "+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
        finally
        {
            try
            {
                // Closing the reader also closes the stream it wraps, so the raw stream is closed
                // directly only when the reader was never created. Errors on close are ignored.
                if (reader != null)
                    reader.close();
                else if (fraw != null)
                    fraw.close();
            }
            catch (IOException ignored)
            {
            }
        }
    }
}
