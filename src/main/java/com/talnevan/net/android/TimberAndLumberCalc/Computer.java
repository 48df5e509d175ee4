package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Computer data size converter, built like Time: the first filled field, in the order bits,
 * bytes, KB, MB, GB, TB, is converted to bytes, and every other field is derived from bytes
 * (8 bits a byte, 1024 of each unit in the next).
 */
public class Computer extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton, closeButton, clearButton;
	EditText[] fields;
	// units per byte, in field order
	static final double[] PER_BYTE = { 8, 1, 1 / 1024.0, 1 / Math.pow(1024, 2), 1 / Math.pow(1024, 3), 1 / Math.pow(1024, 4) };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.computer);
		if (AdConfig.adFree)
			showAd();
		convertButton = (Button) findViewById(R.id.convert);
		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		convertButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		int[] ids = { R.id.bits, R.id.bytes, R.id.kilobytes, R.id.megabytes, R.id.gigabytes, R.id.terabytes };
		fields = new EditText[ids.length];
		for (int i = 0; i < ids.length; i++)
			fields[i] = (EditText) findViewById(ids[i]);
	}

	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			try {
				for (int i = 0; i < fields.length; i++) {
					String text = fields[i].getText().toString().trim();
					if (text.equals(""))
						continue;
					// e.g. 1 MB = 1048576 bytes = 8388608 bits = 1024 KB
					double bytes = Double.valueOf(text) / PER_BYTE[i];
					for (int j = 0; j < fields.length; j++)
						if (j != i)
							fields[j].setText(String.valueOf(bytes * PER_BYTE[j]));
					return;
				}
				Toast.makeText(this, "ERROR: Atleast one value must be set!", Toast.LENGTH_LONG).show();
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} else {
			for (EditText field : fields)
				field.setText("");
		}
	}
}
