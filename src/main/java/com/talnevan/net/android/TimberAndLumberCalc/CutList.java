/*
 * Plans how to cut pieces of lumber out of stock boards and draws the plan as a bitmap. The user
 * enters stock rows and cut rows (quantity, length) through dialogs. Each row is kept in
 * stockPieces or cutPieces for the tables and saved state, and is expanded into one StockBoard per
 * board and one cutLengths entry per piece. convert places every piece, longest first, on the
 * board with the least remaining length that still fits; renderDiagram then draws each used board
 * as a bar holding its cuts into cutPreview. Share and save write that preview as a PNG to
 * external storage, and onSaveInstanceState and onCreate carry the rows and the image across
 * recreation.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CutList extends BaseFragmentActivity  implements View.OnClickListener {
	
	/**
	 * One physical stock board during planning. remainingLength starts at originalLength, and
	 * convert lowers it by each placed cut plus kerf while recording the cut in cuts. compareTo
	 * orders boards by remainingLength ascending, so Collections.sort puts the board with the
	 * least room first, which convert relies on to pick the tightest fit.
	 */
	class StockBoard implements Comparable
	{
		double originalLength;
		double remainingLength;		
		ArrayList<Double> cuts;
		
		StockBoard(double boardLength){
			originalLength = boardLength;
			remainingLength = boardLength;
			cuts = new ArrayList<Double>();		
			
		}
		
		@Override
		public int compareTo(Object board2) {
			// Only the sign of the difference is returned; for example, 45.875 against 120 gives
			// -1.
			double diff = this.remainingLength - ((StockBoard)board2).remainingLength;
			if (diff ==0)
				return 0;
			else if (diff >0)
				return 1;
			else 
				return -1;
		}		
	}
	
	/**
	 * A (quantity, length) row as the user entered it, used for both cut rows and stock rows. It
	 * is Parcelable so whole lists can be put into the saved-state Bundle.
	 */
	static class CutPiece implements Parcelable{
		double length;
		int quantity;
		
		CutPiece(int q, double l){
			this.quantity = q;
			this.length = l;
		}		

		/**
		 * Reads the fields in the same order writeToParcel writes them, length then quantity;
		 * changing one order without the other corrupts restored rows.
		 */
		private CutPiece(Parcel in) {
			this.length = in.readDouble();
			this.quantity = in.readInt();
		}
		
		@Override
		public String toString()
		{
			return String.valueOf(length) + ": "+ String.valueOf(quantity);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int i) {
			out.writeDouble(this.length);
			out.writeInt(this.quantity);
			
		}
		
		/**
		 * getParcelableArrayList uses this creator to rebuild the rows saved under "cList" and
		 * "sList".
		 */
		public static final Parcelable.Creator<CutPiece> CREATOR = new Parcelable.Creator<CutPiece>() 
	    {
		    public CutPiece createFromParcel (Parcel in)
		    {
			    return new CutPiece(in);
		    }
		 
		    public CutPiece[] newArray (int size)
		    {
			    return new CutPiece[size];
		    }
	    };
	}
	
	Context context = null;
	 String pendingImageName = null;
	 File outputFile = null;
	 String pendingText = null;
	 ProgressDialog progressDialog = null;
	 
	EditText kerfInput;
	EditText zoomInput;
	/**
	 * Holds one entry per individual piece, so a row of quantity 3 adds three. It is kept in
	 * descending order so that convert places the longest pieces first.
	 */
	ArrayList<Double> cutLengths;
	/**
	 * Holds one StockBoard per physical board. Its order changes: it is ascending by
	 * remainingLength after adding or converting, and descending by originalLength after
	 * renderDiagram.
	 */
	ArrayList<StockBoard> stockBoards;
	Button convertButton;
	Button shareButton;
	Button saveButton;
	TableLayout cutListTable;
	TableLayout stockListTable;
	/**
	 * Rows in the order entered; they drive the tables, the summary text on the diagram and the
	 * saved state, while cutLengths and stockBoards are derived from them.
	 */
	ArrayList<CutPiece> cutPieces;
	ArrayList<CutPiece> stockPieces;
	private ImageView cutPreview;
	
	Button addStockButton;
	Button addCutButton;
	Button clearButton;
	/**
	 * Horizontal scale of the diagram; convert overwrites it from zoomInput, using 1 when the
	 * field is empty.
	 */
	float zoom = 2;
	/**
	 * Display density, set in onCreate and used by renderDiagram to size text; being static, it is
	 * shared by every instance.
	 */
	static float density = 0;
	
	 /**
	  * Draws one bar for each board that has cuts into a WIDTH by HEIGHT bitmap and shows the
	  * bitmap in cutPreview; the result reaches the user through the view, and the method returns
	  * null. Bar heights are scaled so the longest used board spans the 500 pixels from y 100 to y
	  * 600. It reads stockBoards, cutPieces and stockPieces, so convert must place the cuts first.
	  */
	 public Drawable renderDiagram(Context context, int WIDTH, int HEIGHT, double kerf) {
		 
	    	Paint p = new Paint();
	    	final Bitmap bitmap;
	    	
	    	bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Config.ARGB_8888);
	    	Canvas playground = new Canvas(bitmap);
	 		playground.drawColor(Color.WHITE);
	 				 				    	
	    	p.setStyle(Paint.Style.STROKE);
	    	FontMetrics fm = new FontMetrics(); 
	    	
	    	p.setTextAlign(Align.CENTER);
	    	p.getFontMetrics(fm); 
	    	float fontSize = 25 * density + 0.5f;
	    	
	    	p.setTextSize(fontSize);
	    	
	    	// Each bar is 50 * zoom wide with a 10 * zoom gap. With zoom 2 the bars step 120
	    	// pixels; convert widens the bitmap so that every used bar fits.
	    	float currentBarStartX = 10 * zoom;
	    	float currentBarEndX = 60 * zoom;	    		    	
	    	int margin = 0;
	    	int fontPixels = (int) (15 * density + 0.5f);
	    	int barStartY = 100;
	    	int barEndY = 600;
	    	
	    	// Only boards that received cuts count, so an unused longer board does not shrink the
	    	// bars. If no board has cuts, maxLength stays 0, but the drawing loop below then draws
	    	// no bar either.
	    	double maxLength = 0;
	    	
	    	for (StockBoard stockBoard:stockBoards){
	    		if( stockBoard.cuts.size()>0 &&maxLength < stockBoard.originalLength )
	    			maxLength = stockBoard.originalLength;
	    		
	    	}
	    	
	    	// This reorders the shared stockBoards list longest board first and leaves it in that
	    	// order; convert sorts it back to ascending remainingLength before placing cuts.
	    	Collections.sort(stockBoards, new Comparator() {
 
    		    public int compare(Object p1, Object p2) { 
    		    	 return Double.compare( ((StockBoard)p2).originalLength,((StockBoard)p1).originalLength );	    		     
    		    }

				 });
	    	
	    	// index numbers the drawn bars 1, 2, 3 in the order left by the sort above, and each
	    	// number is printed under its bar.
	    	int index=0;
	    	
	    	for (StockBoard stockBoard:stockBoards){
	    		if( stockBoard.cuts.size()>0){
	    			index++;
	    				
	    		
	    		// Example: with maxLength 120, a 96 board gives round(500 * 96 / 120) = 400
	    		// pixels, so its bar runs from y 100 to y 500.
	    		int cutPixels = (int) Math.round((barEndY - barStartY) * stockBoard.originalLength / maxLength);
	    		float y2 = (float) (barStartY + cutPixels + margin);  			    	
				p.setColor(Color.RED);
				p.setStrokeWidth(2);
				p.setTextSize(fontPixels);
				// The board length is printed above the bar at y 80, a quarter of the way across;
				// the bar number goes 30 pixels below the bar's bottom.
				playground.drawText( String.valueOf(stockBoard.originalLength),  (currentBarEndX-currentBarStartX)/4 + currentBarStartX, barStartY - 20 - margin, p);
				playground.drawText( String.valueOf (index),  (currentBarEndX-currentBarStartX)/4 + currentBarStartX, y2+30, p);
				p.setColor(Color.BLACK);
				p.setStrokeWidth(4);
				playground.drawRect(currentBarStartX,(float) (barStartY + margin),currentBarEndX, barStartY + cutPixels + margin, p);
				p.setColor(Color.BLUE);
				
				// the next board is drawn to the right of this one
		    	float nextBarStartX = currentBarEndX + 10 * zoom;
		    	float nextBarEndX = nextBarStartX + 50 * zoom;	
		    		    	
		    	float currentCutStartY = barStartY + margin;
		    	
	    	
	    	for (Double currentCutLength:stockBoard.cuts){
	    		// Cut heights use the same scale as the bars; on the 120 scale, a 50 cut is
	    		// round(208.33) = 208 pixels.
	    		int currentCutPixels = (int) Math.round((barEndY - barStartY) * currentCutLength / maxLength);
	    		
		    		p.setColor(Color.BLUE);
		    		p.setStrokeWidth(2);
		    		// Inset 4 pixels on each side so the blue cut rectangle sits inside the black
		    		// board outline.
		    		playground.drawRect(currentBarStartX + 4,currentCutStartY,currentBarEndX - 4,currentCutStartY + currentCutPixels,p);
					p.setColor(Color.RED);
					p.setStrokeWidth(2);
					p.setTextSize(fontPixels);
		    		playground.drawText(String.valueOf(currentCutLength),(currentBarEndX - currentBarStartX)/2 + currentBarStartX, 
		    											(int) (Math.round(currentCutPixels/2.0)) + currentCutStartY,  p);
	    		
	    		// The next cut starts after this one plus the kerf rounded to whole pixels. Kerf
	    		// 0.125 rounds to 0, so the 50 cut above ends at y 308 and the next cut begins
	    		// there.
	    		currentCutStartY = currentCutPixels + currentCutStartY + (int) Math.round(kerf);
	    	
	    	} // cuts
	    	
	
			currentBarStartX = nextBarStartX;
			currentBarEndX = nextBarEndX;
	    }
	    	}
	      	
	    // The summary lists every row as entered, for example (3,24.0), and is drawn centered on x
	    // 600 because the paint aligns text to the center.
	    String cutlistString = "Cut List(Qty, Length): ";
	    for (CutPiece cutPiece: cutPieces){
	    	cutlistString = cutlistString +"(" +String.valueOf(cutPiece.quantity) +"," + String.valueOf(cutPiece.length) + ") ";
	    }
	    String stocklistString = "Kerf=" + String.valueOf(kerf)+", Stock list(Qty, Length): ";
	    for (CutPiece cutPiece: stockPieces){
	    	stocklistString = stocklistString +"(" +String.valueOf(cutPiece.quantity) +"," + String.valueOf(cutPiece.length) + ") ";
	    }
	    
	    p.setColor(Color.RED);
		p.setStrokeWidth(2);
		p.setTextSize(fontPixels);
    	playground.drawText(cutlistString,  600, 675, p);
    	playground.drawText(stocklistString,  600, 720, p);
      	
    	// setImageBitmap wraps the bitmap in a BitmapDrawable, which is the type that
    	// onSaveInstanceState, shareImage and saveImage cast the preview drawable back to.
    	cutPreview.setImageBitmap(bitmap);
    	
	    return null;
    	        
    }    
    
	/**
	 * Builds the empty lists, reads the display density, wires every button to onClick and then
	 * restores any saved state.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.cutlist);
		if (AdConfig.adFree){
			showAd();
		}
		
		context = this;

		cutLengths = new ArrayList<Double>();	
		stockBoards = new ArrayList<StockBoard>();
		cutPieces = new ArrayList<CutPiece>();
		stockPieces = new ArrayList<CutPiece>();
		
		// This must be set before the first renderDiagram, which multiplies its font sizes by it.
		density = context.getResources().getDisplayMetrics().density;
		
		kerfInput = (EditText) findViewById(R.id.kerf);
		zoomInput = (EditText) findViewById(R.id.zoom);
		
		stockListTable = (TableLayout)findViewById(R.id.tablestocklist);
		cutListTable = (TableLayout)findViewById(R.id.tablecutlist);
		
		convertButton = (Button) findViewById(R.id.convert);
		convertButton.setOnClickListener(this);
		
		addCutButton = (Button) findViewById(R.id.addcutlist);
		addCutButton.setOnClickListener(this);
		
		addStockButton = (Button) findViewById(R.id.addstocklist);
		addStockButton.setOnClickListener(this);
		
		clearButton = (Button) findViewById(R.id.clear);
		clearButton.setOnClickListener(this);
		
		shareButton =(Button)findViewById(R.id.share);
		shareButton.setOnClickListener(this);
		
		saveButton =(Button)findViewById(R.id.save);
		saveButton.setOnClickListener(this);
	
		cutPreview = (ImageView) findViewById(R.id.imageView1);
		
		// The image is restored from PNG bytes rather than redrawn. Each saved row is fed back
		// through addCutPiece or addStockPiece with a non-null piece, which skips the dialog and
		// rebuilds cutLengths, stockBoards and the tables. The restored boards carry no cuts until
		// convert runs again.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("image")) {
	            byte[] byteArray = savedInstanceState.getByteArray("image");
	            if(byteArray != null){
	            	
	            	
	            	Bitmap bmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
	            	cutPreview.setImageBitmap(bmap);
	            }
	        }
			if (savedInstanceState.containsKey("cList")){
				savedCutPieces = savedInstanceState.getParcelableArrayList("cList");
				for(CutPiece cutPiece:savedCutPieces){
					addCutPiece(cutPiece);
				}
			}
			if (savedInstanceState.containsKey("sList")){
				savedStockPieces = savedInstanceState.getParcelableArrayList("sList");
				for(CutPiece stockPiece:savedStockPieces){
		   			addStockPiece(stockPiece);
									
					}
				}
			} 
		
	}
	/**
	 * These hold the lists read from the Bundle during onCreate; the live lists are refilled from
	 * them one row at a time.
	 */
	ArrayList<CutPiece> savedCutPieces;
	ArrayList<CutPiece> savedStockPieces;
	
	/**
	 * Stores the preview as PNG bytes under "image" and the rows under "cList" and "sList". The
	 * lists are written only when non-empty, and onCreate checks each key, so an empty list is
	 * simply not restored. PNG is lossless, so the quality value of 100 does not change the
	 * output.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
	    super.onSaveInstanceState(savedInstanceState);
	    // save image
	    Drawable drawable = ((ImageView) findViewById(R.id.imageView1)).getDrawable();
        if (drawable != null) {
            Bitmap bmap = ((BitmapDrawable) drawable).getBitmap();
            if (bmap != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
              
                savedInstanceState.putByteArray("image", byteArray);
            }
        }
	    // save list
        if (cutPieces.size()>0)
        	savedInstanceState.putParcelableArrayList("cList", cutPieces);
        if (stockPieces.size() >0 )
        	savedInstanceState.putParcelableArrayList("sList", stockPieces);

	  }
	
	/**
	 * With a non-null piece, the row is added at once and no dialog is shown; with null, a dialog
	 * asks for quantity and length and adds the row when Add is pressed. Either way, the row goes
	 * into stockPieces, one StockBoard per unit of quantity goes into stockBoards, the boards are
	 * re-sorted and the stock table is redrawn.
	 */
	void addStockPiece(final CutPiece cutPiece){
		int i = 0;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Get Stock Data");
		LinearLayout vLayout = new LinearLayout(getApplicationContext());
		vLayout.setOrientation(LinearLayout.VERTICAL);
		vLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT)); 
		
		LinearLayout hLayout = new LinearLayout(getApplicationContext());
		hLayout.setOrientation(LinearLayout.HORIZONTAL);
		hLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT)); 
		
		LinearLayout hLayout2 = new LinearLayout(getApplicationContext());
		hLayout2.setOrientation(LinearLayout.HORIZONTAL);
		hLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT)); 
		
		
		
		
		final TextView qTextView = new TextView(this);
		qTextView.setText("Quantity:");
		hLayout.addView(qTextView);
		final EditText quantityEditText =  new EditText(this);
		quantityEditText.setHint("Quantity");
		// The number input type only brings up a numeric keyboard; the text is still parsed and
		// checked when Add is pressed.
		quantityEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		hLayout.addView(quantityEditText);
		
		
		final TextView lTextView = new TextView(this);
		lTextView.setText("Length:");
		hLayout2.addView(lTextView);
		final EditText lengthEditText =  new EditText(this);
		lengthEditText.setHint("Length");
		lengthEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		hLayout2.addView(lengthEditText);
		
		vLayout.addView(hLayout);
		vLayout.addView(hLayout2);

		if (cutPiece != null){
			stockPieces.add(cutPiece);
			// i++ < quantity runs the body quantity times; for quantity 3, i is 0, 1 and 2 at the
			// checks that pass.
			while (i++<cutPiece.quantity){
				stockBoards.add(new CutList.StockBoard(cutPiece.length));
			}
			Collections.sort(stockBoards);
			refreshStockListTable();
		}else 
		{
		
		builder.setView(vLayout);
		builder.setCancelable(true).setPositiveButton("Add", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				
				Boolean errors = false;
				
				String sQuantity =quantityEditText.getText().toString();
				String sLength = lengthEditText.getText().toString();
				
				int q=0;
				if(!sQuantity.equals("")){
					try{
						// Quantity is parsed as a double and then truncated, so "2.7" gives 2 and
						// "0.5" gives 0, which the zero check below rejects.
						q= Double.valueOf(sQuantity).intValue();
					}catch (NumberFormatException e){
						 Toast.makeText(getApplicationContext(), "Error: Invalid number format!",
						         Toast.LENGTH_LONG).show();
						 return;			         
					}
				} 
				// An empty field leaves q at 0 and ends here too. Only zero is rejected: a
				// negative quantity passes, adds no boards because the loop below never runs, and
				// still adds a table row.
				if (q==0){
					Toast.makeText(getApplicationContext(), "Error: Quantity value must be set!",
					         Toast.LENGTH_LONG).show();
					return;
					
				}
				 double l=0;
				 if(!sLength.equals("")){
					 try{
							l= Double.valueOf(sLength);
						}catch (NumberFormatException e){
							 Toast.makeText(getApplicationContext(), "Error: Invalid number format!",
							         Toast.LENGTH_LONG).show();
							 return;			         
						}
				 }
				 // A length of 0, including an empty field, is rejected; any other parsed value is
				 // accepted, negative values included.
				 if (l==0){
						Toast.makeText(getApplicationContext(), "Error: Length value must be set!",
						         Toast.LENGTH_LONG).show();
						return;
						
				 }
				 final CutPiece stockPiece = new CutPiece(q,l);				
				 stockPieces.add(stockPiece);
				 int i =0;
					while (i++< stockPiece.quantity ){
						
						stockBoards.add(new StockBoard(stockPiece.length));	
					}
					// Sorting keeps stockBoards ascending by remainingLength; convert resets the
					// boards and sorts them again before placing cuts.
					Collections.sort(stockBoards);
					refreshStockListTable();			
			}
			
		})
		
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			
			
			public void onClick(DialogInterface dialog, int which) {
			}
		}).create();
		builder.show();
		}
	}
	
	/**
	 * Same flow as addStockPiece, but for pieces to cut: rows go into cutPieces, and each unit of
	 * quantity adds its length to cutLengths.
	 */
	void addCutPiece(final CutPiece cutPiece){
		int i = 0;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Get CutList Data");
		LinearLayout vLayout = new LinearLayout(getApplicationContext());
		vLayout.setOrientation(LinearLayout.VERTICAL);
		vLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT)); 
		
		LinearLayout hLayout = new LinearLayout(getApplicationContext());
		hLayout.setOrientation(LinearLayout.HORIZONTAL);
		hLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT)); 
		
		LinearLayout hLayout2 = new LinearLayout(getApplicationContext());
		hLayout2.setOrientation(LinearLayout.HORIZONTAL);
		hLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT)); 
		
		final TextView qTextView = new TextView(this);
		qTextView.setText("Quantity:");
		hLayout.addView(qTextView);
		final EditText quantityEditText =  new EditText(this);
		quantityEditText.setHint("Quantity");
		quantityEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		hLayout.addView(quantityEditText);
		
		
		final TextView lTextView = new TextView(this);
		lTextView.setText("Length:");
		hLayout2.addView(lTextView);
		final EditText lengthEditText =  new EditText(this);
		lengthEditText.setHint("Length");
		lengthEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		hLayout2.addView(lengthEditText);
		
		vLayout.addView(hLayout);
		vLayout.addView(hLayout2);

		if (cutPiece != null){
			cutPieces.add(cutPiece);
			while (i++<cutPiece.quantity){
				cutLengths.add(cutPiece.length);
			}
			// Sorting and then reversing keeps cutLengths longest first; for example, 30, 50, 40
			// becomes 50, 40, 30, the order convert places them in.
			Collections.sort(cutLengths);
			Collections.reverse(cutLengths);
			refreshCutListTable();
		}else 
		{
		
		builder.setView(vLayout);
		builder.setCancelable(true).setPositiveButton("Add", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				
				Boolean errors = false;
				
				String sQuantity =quantityEditText.getText().toString();
				String sLength = lengthEditText.getText().toString();
				
				int q=0;
				if(!sQuantity.equals("")){
					try{
						q= Double.valueOf(sQuantity).intValue();
					}catch (NumberFormatException e){
						 Toast.makeText(getApplicationContext(), "Error: Invalid number format!",
						         Toast.LENGTH_LONG).show();
						 return;			         
					}
				} 
				if (q==0){
					Toast.makeText(getApplicationContext(), "Error: Quantity value must be set!",
					         Toast.LENGTH_LONG).show();
					return;
					
				}
				 double l=0;
				 if(!sLength.equals("")){
					 try{
							l= Double.valueOf(sLength);
						}catch (NumberFormatException e){
							 Toast.makeText(getApplicationContext(), "Error: Invalid number format!",
							         Toast.LENGTH_LONG).show();
							 return;			         
						}
				 }
				 if (l==0){
						Toast.makeText(getApplicationContext(), "Error: Length value must be set!",
						         Toast.LENGTH_LONG).show();
						return;
						
				 }
				 final CutPiece cutPiece = new CutPiece(q,l);				
				 cutPieces.add(cutPiece);
				 int i =0;
					while (i++< cutPiece.quantity ){
						
						cutLengths.add(cutPiece.length);					
					}
					Collections.sort(cutLengths);
					Collections.reverse(cutLengths);
					refreshCutListTable();			
			}
			
		})
		
		.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			
			
			public void onClick(DialogInterface dialog, int which) {
			}
		}).create();
		builder.show();
		}
	}
	
	/**
	 * Writes the preview to WoodshopCutList/image2share.png on external storage, replacing any
	 * earlier file of that name, and offers the file through a share chooser as a file Uri.
	 */
	public void shareImage(Context context)  {
	    
    	@SuppressWarnings("deprecation")
		boolean     isGranted = (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
      	    	
		// Without write permission, it asks for it, first explaining in a dialog when the system
		// says a rationale should be shown. The request does not wait for the user's answer, so
		// the steps below still run in this same call.
		if (!isGranted) {  
    	
    	
    	String message = "Permission to access the SD-CARD is required for share option.";

        // Explain first if the system asks for a rationale
        if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage(message).setTitle("Permission required");
            alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which) {
                    requestStoragePermission();
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        	

        }else{
            requestStoragePermission();
        }
    	}
    	
	    
	    // Create an Intent with action as ACTION_SEND
	    Intent intent = new Intent(Intent.ACTION_SEND);
	    
	    Drawable drawable = cutPreview.getDrawable();
	    Bitmap bmp = null;
	    // An empty preview, before any convert or after Clear, only shows a message.
	    if (drawable == null){
	    	Toast.makeText(getApplicationContext(), "No date to share!!",
			         Toast.LENGTH_LONG).show();
	    } else{
	    	
	    	bmp = ((BitmapDrawable) drawable).getBitmap();
	    	
	    	File destDir = Environment.getExternalStorageDirectory();
	    	 
            File destDirCutlist = new File(destDir.getAbsolutePath() + "/WoodshopCutList/");
            destDirCutlist.mkdirs();
            File file = new File(destDirCutlist, "image2share" + ".png");
           
	    	try
	    	{
	    	   intent.setType("image/png");
	    	   OutputStream out = new FileOutputStream(file);
	    	   bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
	    	   out.flush();
	    	   out.close();    // saving the image
	    	   intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
	    	   // The chooser starts only after the stream is closed, so the file is complete when
	    	   // another app opens it.
	    	   startActivity(Intent.createChooser(intent, "Share Image"));
	    	   } 
	    	catch(IOException e) 
	    	{
	    		e.printStackTrace();
	    		Toast.makeText(getApplicationContext(), "Cannot share!! Error: "+ e.getMessage(),
		    			         Toast.LENGTH_LONG).show();
	    	}
	    }
	}
	
	/**
	 * Asks for a file name, defaulting to Cutlist followed by the current time in milliseconds. On
	 * OK, it writes the preview to CutListHandyman/<name>.png and shows a dialog with the saved
	 * path.
	 */
	public void saveImage(Context context)  {
	    
	    Drawable drawable= cutPreview.getDrawable();
	    Bitmap bmp = null;
	    if (drawable == null){
	    	Toast.makeText(getApplicationContext(), "No date to share!!",
			         Toast.LENGTH_LONG).show();
	    } else{
	    	
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Image name ");
			builder.setMessage("CutList image name:");
			final EditText textBox = new EditText(this);
			textBox.setText("Cutlist"+System.currentTimeMillis());
			
			builder.setView(textBox);	
			builder.setCancelable(true).setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					
					String imageName =textBox.getText().toString();
						
				    if (imageName!=null){
				    	Bitmap bmp = null;				    	
				    			    	
				    	bmp = ((BitmapDrawable) cutPreview.getDrawable()).getBitmap();
				    	File destDir = Environment.getExternalStorageDirectory();
	                    File destDirCutlist = new File(destDir.getAbsolutePath() + "/CutListHandyman/");
	                    destDirCutlist.mkdirs();
	                    File file = new File(destDirCutlist, imageName + ".png");
	                    try
	        	    	{
	                	   OutputStream out = new FileOutputStream(file);
	        	    	   bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
	        	    	   out.flush();
	        	    	   out.close();
	        	    	   
	        	    	   AlertDialog.Builder builder = new AlertDialog.Builder(context);
	        	    	   builder.setMessage("CutList image saved to " + file.getAbsolutePath() )
	        	             .setCancelable(true)
	        	             .setNegativeButton("Close",new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									
								}
	        	             })
	        	            
	        	             .show();
	        	    	   }
	        	    	 
	        	    	catch(IOException e) 
	        	    	{
	        	    		e.printStackTrace();
	        	    		Toast.makeText(getApplicationContext(), "Cannot share!! Error: "+ e.getMessage(),
        		    			         Toast.LENGTH_LONG).show();
	        	    	}
				    	
				    }
				    
				 
				}
				
			})
			
			.create();
			// show does not block, so the lines after it run before the user answers; they also
			// write the preview to image2share.png in the same folder.
			builder.show();   	
			
	    	bmp = ((BitmapDrawable) drawable).getBitmap();
	    	File destDir = Environment.getExternalStorageDirectory();
           
            File destDirCutlist = new File(destDir.getAbsolutePath() + "/CutListHandyman/");
            destDirCutlist.mkdirs();
            File file = new File(destDirCutlist, "image2share" + ".png");
           
	    	try
	    	{
	    	   
	    	   OutputStream out = new FileOutputStream(file);
	    	   bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
	    	   out.flush();
	    	   out.close();    // saving the image
	    	  
	    	}
	    	catch(IOException e) 
	    	{
	    		e.printStackTrace();
	    		Toast.makeText(getApplicationContext(), "Cannot share!! Error: "+ e.getMessage(),
		    			         Toast.LENGTH_LONG).show();
	    	}
	    
	    }
	}
		
	/**
	 * Parses kerf, which is required, and zoom, which is optional, becomes 1 when empty and must
	 * be above 0. Each board is then reset to its full length with no cuts and sorted with the
	 * least room first. Each cut, longest first, goes on the first board whose remaining length is
	 * at least the cut, which is the tightest board that still fits.
	 */
	void convert() {
		
		String sKerf = kerfInput.getText().toString();
		double kerf = 0;
		if (sKerf.equals("")){
			Toast.makeText(this, "Kerf value must be set!",
			         Toast.LENGTH_LONG).show();
			return;
		}
		try {
			kerf = Double.valueOf(sKerf);
		} catch (NumberFormatException e) {
			Toast.makeText(this, "Error: Invalid number format!",
			         Toast.LENGTH_LONG).show();
			return;
		}
		
		String sZoom = zoomInput.getText().toString();
		if (sZoom.equals("")){
			zoom = 1;
		}else {
			try {
				zoom = Float.valueOf(sZoom);
			} catch (NumberFormatException e) {
				Toast.makeText(this, "Error: Invalid number format!",
				         Toast.LENGTH_LONG).show();
				return;
			}
		}
		
		if (zoom<= 0){
			Toast.makeText(this, "zoom value must be greater than 0!",
			         Toast.LENGTH_LONG).show();
			return;
		}
		
		for(int i=0; i<stockBoards.size();i++){
			stockBoards.get(i).remainingLength=stockBoards.get(i).originalLength;
			stockBoards.get(i).cuts.clear();
		}
		Collections.sort(stockBoards);
		
		// Example with boards 96 and 120, cuts 50, 40 and 30, and kerf 0.125: 50 goes on the 96
		// board, leaving 45.875; 40 fits there too, leaving 5.75; 30 does not fit in 5.75 and goes
		// on the 120 board, leaving 89.875. A cut longer than every remaining length is put on no
		// board and does not appear in the diagram.
		for(Double cutLength: cutLengths){
			for(int i=0; i<stockBoards.size();i++)
			{
				if( stockBoards.get(i).remainingLength >= cutLength)
				{
					stockBoards.get(i).cuts.add(cutLength);
					// Kerf is subtracted after every cut, so an exact fit leaves a small negative
					// remainder (50 - 50 - 0.125 = -0.125), and that board then takes nothing
					// more.
					stockBoards.get(i).remainingLength = stockBoards.get(i).remainingLength - cutLength - kerf;
					// Re-sorting after each placement keeps the board with the least room first
					// for the next cut; the break ends the search once the cut is placed.
					Collections.sort(stockBoards);
					break;
				}
			}
		}
		
		String cutlistString="";
		for(StockBoard stockBoard: stockBoards){
			cutlistString += "\n"+ String.valueOf(stockBoard.originalLength)+"-->";
			if( stockBoard.cuts.size()>0 ){
				for (Double cutLength: stockBoard.cuts)
				{
					cutlistString += cutLength +"  ";	
				}
			}
		}
		
		// Width starts in whole steps of zoom: zoom 2.5 gives (int) 2.5 = 2, so 2800 pixels;
		// any zoom at or below 1 gives 1400. It is widened when the used bars need more room.
		int usedBoards = 0;
		for (StockBoard stockBoard: stockBoards){
			if (stockBoard.cuts.size()>0)
				usedBoards++;
		}
		int WIDTH = zoom > 1? (int)zoom : 1;
		
		WIDTH *= 1400;
		WIDTH = Math.max(WIDTH, (int) Math.ceil(zoom * (10 + 60 * usedBoards)));
		final int width = WIDTH;			 				
		// A fixed height of 900 leaves room below the bar bottom at y 600 for the bar numbers and
		// for the two summary rows at y 675 and 720.
		final int height = 900;
		final double cuttingKerf = kerf;
		
		renderDiagram(this,width,height,cuttingKerf);
	
	}
	/**
	 * Rebuilds the table from scratch: a blue header row, then one white row per entry in
	 * cutPieces, in the order the rows were added. Removing all views first stops rows from
	 * repeating on each call.
	 */
	void refreshCutListTable() {
		cutListTable.removeAllViews();
		TableRow tableRow = new TableRow(getApplicationContext());
		
		TextView quantityTextView = new TextView(getApplicationContext());
		quantityTextView.setTextSize(22);
		quantityTextView.setText("Quantity");
		quantityTextView.setPadding(20, 20, 20, 20);
		quantityTextView.setTextColor(Color.BLUE);
		tableRow.addView(quantityTextView);
		
		TextView lengthTextView = new TextView(getApplicationContext());
		lengthTextView.setTextSize(22);
		lengthTextView.setText("Length");
		lengthTextView.setPadding(20, 20, 20, 20);
		lengthTextView.setTextColor(Color.BLUE);
		tableRow.addView(lengthTextView);
		
		cutListTable.addView(tableRow);
		for (CutPiece cutPiece: cutPieces)
		{
			tableRow = new TableRow(getApplicationContext());
			
			quantityTextView = new TextView(getApplicationContext());
			quantityTextView.setTextColor(Color.WHITE);
			quantityTextView.setTextSize(20);
			quantityTextView.setText(String.valueOf(cutPiece.quantity));
			quantityTextView.setPadding(20, 20, 20, 20);
			tableRow.addView(quantityTextView);
			
			lengthTextView = new TextView(getApplicationContext());
			lengthTextView.setTextColor(Color.WHITE);
			lengthTextView.setTextSize(20);
			lengthTextView.setText(String.valueOf(cutPiece.length));
			lengthTextView.setPadding(20, 20, 20, 20);
			tableRow.addView(lengthTextView);
			
			cutListTable.addView(tableRow);
		}
		
	}
	/**
	 * Same layout as refreshCutListTable, driven by stockPieces.
	 */
	void refreshStockListTable() {
		stockListTable.removeAllViews();
		TableRow tableRow = new TableRow(getApplicationContext());
		
		TextView quantityTextView = new TextView(getApplicationContext());
		quantityTextView.setTextSize(22);
		quantityTextView.setText("Quantity");
		quantityTextView.setPadding(20, 20, 20, 20);
		quantityTextView.setTextColor(Color.BLUE);
		tableRow.addView(quantityTextView);
		
		TextView lengthTextView = new TextView(getApplicationContext());
		lengthTextView.setTextSize(22);
		lengthTextView.setText("Length");
		lengthTextView.setPadding(20, 20, 20, 20);
		lengthTextView.setTextColor(Color.BLUE);
		tableRow.addView(lengthTextView);
		
		stockListTable.addView(tableRow);
		for (CutPiece cutPiece: stockPieces)
		{
			tableRow = new TableRow(getApplicationContext());
			
			quantityTextView = new TextView(getApplicationContext());
			quantityTextView.setTextColor(Color.WHITE);
			quantityTextView.setTextSize(20);
			quantityTextView.setText(String.valueOf(cutPiece.quantity));
			quantityTextView.setPadding(20, 20, 20, 20);
			tableRow.addView(quantityTextView);
			
			lengthTextView = new TextView(getApplicationContext());
			lengthTextView.setTextColor(Color.WHITE);
			lengthTextView.setTextSize(20);
			lengthTextView.setText(String.valueOf(cutPiece.length));
			lengthTextView.setPadding(20, 20, 20, 20);
			tableRow.addView(lengthTextView);
			
			stockListTable.addView(tableRow);
		}		
	}
	
	/**
	 * Asks the system for write access to external storage, which shareImage needs to write its
	 * file.
	 */
	protected void requestStoragePermission() {
		
		 String[] permissions = {
                 Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // request code identifying the storage permission request
        int requestCode = 112;

        ActivityCompat.requestPermissions(this, permissions, requestCode);
		
	}

	/**
	 * Dispatches by comparing the clicked view with each stored button. For share and save, showAd
	 * is called instead of the action when AdConfig.adFree is true.
	 */
	@Override
	public void onClick(View view) {
		if(view==addStockButton){
			addStockPiece(null);
		}
		else if (view==addCutButton){
			
			addCutPiece(null);
		}else if (view ==convertButton){
			this.convert();
		}else if (view==shareButton){
			if (AdConfig.adFree){
				showAd();
			}else
				shareImage(this);
		}else if (view==saveButton){
			if (AdConfig.adFree){
				showAd();
			}else
				saveImage(this);
		}
		else if (view ==clearButton){
			// Clear empties every list and both tables and removes the preview, so a later share
			// or save finds no drawable and only shows a message; the kerf and zoom fields keep
			// their text.
			cutListTable.removeAllViews();
			stockListTable.removeAllViews();
			cutPieces.clear();
			stockPieces.clear();
			cutLengths.clear();
			stockBoards.clear();
			cutPreview.setImageDrawable(null);
		}		
	}
	@Override
	protected void onStart(){
	    super.onStart();
	    
	}


}
