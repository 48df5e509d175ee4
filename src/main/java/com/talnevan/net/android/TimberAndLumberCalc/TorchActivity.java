/*
 * Turns the camera flash on and off as a torch. onCreate picks the first camera whose
 * characteristics report a flash. It disables the button when no camera has one or the camera list
 * cannot be read, so setTorch only runs with a camera id set. torchOn records the last state that
 * was set successfully.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * Uses the flash of the first camera that has one as a torch: the button turns it on and off.
 */
public class TorchActivity extends Activity implements View.OnClickListener {

	CameraManager cameraManager;
	String cameraId = null;
	boolean torchOn = false;
	Button torchButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.torch);
		torchButton = (Button) findViewById(R.id.torch_button);
		torchButton.setOnClickListener(this);

		cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
		try {
			for (String id : cameraManager.getCameraIdList()) {
				// Boolean.TRUE.equals treats a missing FLASH_INFO_AVAILABLE value as no flash.
				if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
					cameraId = id;
					break;
				}
			}
		} catch (CameraAccessException e) {
			torchButton.setEnabled(false);
			Toast.makeText(this, "Cannot use the camera flash: " + e.getMessage(), Toast.LENGTH_LONG).show();
			return;
		}
		if (cameraId == null) {
			torchButton.setEnabled(false);
			Toast.makeText(this, getString(R.string.torch_none), Toast.LENGTH_LONG).show();
		}
	}

	void setTorch(boolean on) {
		try {
			cameraManager.setTorchMode(cameraId, on);
			// State and button text change only after setTorchMode succeeds, so a failure leaves
			// both as they were. The button names the next action, so it reads "off" while the
			// torch is lit.
			torchOn = on;
			torchButton.setText(on ? R.string.torch_off : R.string.torch_on);
		} catch (CameraAccessException e) {
			Toast.makeText(this, "Cannot use the camera flash: " + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onClick(View view) {
		if (view == torchButton) {
			setTorch(!torchOn);
		}
	}
}
