/*
 * Shows a list of eight Android tools with each one's installed status, and lets the user install,
 * uninstall or read about each one. onCreate checks every package with appInstalledOrNot, stores
 * the result text in estado, and builds the list through a SimpleAdapter. A single click listener
 * switches on the row position to pick the tool. For a tool that is not installed, Install
 * downloads its package file on a worker thread into external storage while a ProgressDialog shows
 * a byte count, then hands the file to the system installer and finishes the activity; any failure
 * goes through downloadFailed. For an installed tool, Uninstall opens the system removal screen
 * and Launch only shows a toast.
 */
package com.zendetra.es;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each tool owns a numbered group of fields: a progress dialog, a target folder, a source address,
 * a cache folder string and a file name. The number is the list row position plus one, so row 0
 * uses the fields ending in 1.
 */
public class forense extends Activity
{
	//SIM Card
	ProgressDialog dlDialog1;
	/**
	 * Root of external storage with a trailing slash, so a file name can be appended straight on;
	 * for example the result becomes that root followed by com.gsmdev.simcard-1.apk. It is
	 * evaluated once, when the activity object is constructed.
	 */
	String path1     =  Environment.getExternalStorageDirectory() + "/";
	/**
	 * Source of the SIM Card package. The download names the saved file after the text following
	 * the last slash of this string.
	 */
	String inet1     =  "http://203.0.113.10:6013/android/tools/forensic/com.gsmdev.simcard-1.apk";
	String cachedir1 =  "";
	/**
	 * Same text as the last segment of inet1, which is the name the download writes under path1.
	 */
	String filename1 =  "com.gsmdev.simcard-1.apk";
	
	//Loggy
	ProgressDialog dlDialog2;
	String path2     =  Environment.getExternalStorageDirectory() + "/";
	/**
	 * Source of the Loggy package; the download saves it under path2, named after the text
	 * following the last slash.
	 */
	String inet2     =  "http://203.0.113.10:6013/android/tools/forensic/com.koushikdutta.loggy-1.apk";
	String cachedir2 =  "";
	String filename2 =  "com.koushikdutta.loggy-1.apk";
	
	//Wifi Credentials Recovery
	ProgressDialog dlDialog3;
	String path3     =  Environment.getExternalStorageDirectory() + "/";
	/**
	 * Source of the Wifi Credentials Recovery package; the download saves it under path3 with the
	 * same naming rule.
	 */
	String inet3     =  "http://203.0.113.10:6013/android/tools/forensic/evz.android.wifi_credentials_recovery-1.apk";
	String cachedir3 =  "";
	String filename3 =  "evz.android.wifi_credentials_recovery-1.apk";
	
	//Undelete
	ProgressDialog dlDialog4;
	String path4     =  Environment.getExternalStorageDirectory() + "/";
	/**
	 * Source of the Undelete package; the download saves it under path4 with the same naming rule.
	 */
	String inet4     =  "http://203.0.113.10:6013/android/tools/forensic/fahrbot.apps.undelete-1.apk";
	String cachedir4 =  "";
	String filename4 =  "fahrbot.apps.undelete-1.apk";
	
	//CellID Info
	ProgressDialog dlDialog5;
	String path5     =  Environment.getExternalStorageDirectory() + "/";
	/**
	 * Source of the CellID Info package; the download saves it under path5 with the same naming
	 * rule.
	 */
	String inet5     =  "http://203.0.113.10:6013/android/tools/forensic/net.its_here.cellidinfo-1.apk";
	String cachedir5 =  "";
	String filename5 =  "net.its_here.cellidinfo-1.apk";
	
	//aLogcat
	ProgressDialog dlDialog6;
	String path6     =  Environment.getExternalStorageDirectory() + "/";
	/**
	 * Source of the aLogcat package; the download saves it under path6 with the same naming rule.
	 */
	String inet6     =  "http://203.0.113.10:6013/android/tools/forensic/org.jtb.alogcat-1.apk";
	String cachedir6 =  "";
	String filename6 =  "org.jtb.alogcat-1.apk";
	
	//Wifi Key Recovery
	ProgressDialog dlDialog7;
	String path7     =  Environment.getExternalStorageDirectory() + "/";
	/**
	 * Source of the Wifi Key Recovery package; the download saves it under path7 with the same
	 * naming rule.
	 */
	String inet7     =  "http://203.0.113.10:6013/android/tools/forensic/aws.apps.wifiKeyRecovery-1.apk";
	String cachedir7 =  "";
	String filename7 =  "aws.apps.wifiKeyRecovery-1.apk";
	
	//Exif Viewer
	ProgressDialog dlDialog8;
	String path8     =  Environment.getExternalStorageDirectory() + "/";
	/**
	 * Source of the Exif Viewer package; the download saves it under path8 with the same naming
	 * rule.
	 */
	String inet8     =  "http://203.0.113.10:6013/android/tools/forensic/com.tequnique.exifviewer-1.apk";
	String cachedir8 =  "";
	String filename8 =  "com.tequnique.exifviewer-1.apk";
    
    /**
     * Row titles. They are index-aligned with icons, estado, the tools array in onCreate and the
     * switch cases in the click listener, so reordering one of them means reordering all of them.
     */
    static String[] names = {"SIM Card","Loggy","Wifi Credentials Recovery","Undelete","CellID Info","aLogcat","Wifi Key Recovery","Exif Viewer"};
	/**
	 * Drawable ids for each row in the same order as names. They are stored in the row maps as
	 * decimal strings, and SimpleAdapter parses each one back into an image resource for the
	 * ImageView.
	 */
	static int[] icons    = {R.drawable.simcard, R.drawable.loggy, R.drawable.wificredentialsrecovery, R.drawable.undelete, R.drawable.cellid,R.drawable.alogcat, R.drawable.wifikeyrecovery, R.drawable.exifvewer};
    /**
     * Status text per row, filled once in onCreate. The click listener compares each entry with
     * "Status: Not installed" to choose between the Install and the Uninstall dialog, so this
     * wording must stay identical in both places.
     */
    String [] estado   = {"", "", "", "", "", "", "", ""};
    
	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		// The layout must contain a ListView with the id listview, which is looked up further
		// down.
		setContentView (R.layout.anonimato);
		
		// Package names checked for installation. Index n here must be the same tool as names[n]
		// and switch case n.
		String[] tools = {"com.gsmdev.simcard","com.koushikdutta.loggy","evz.android.wifi_credentials_recovery","fahrbot.apps.undelete","net.its_here.cellidinfo","org.jtb.alogcat","aws.apps.wifiKeyRecovery","com.tequnique.exifviewer"};
		
		// Runs once, when the activity is created. The statuses are not rechecked afterwards, so
		// they only change when the activity is created again.
		for (int num=0; num < tools.length; num=num+1){
			boolean installed = appInstalledOrNot(tools[num]);
			// Any other string in estado, including an empty one left by a shorter tools array,
			// would count as installed in the click listener.
			if (installed == true) {estado[num]="Status: Installed";} else {estado[num]="Status: Not installed";}
		}
				
		// One map per row. Its keys are the "from" names that SimpleAdapter binds below.
		List<HashMap<String,String>> aList = new ArrayList<HashMap<String,String>>();
		// The fixed 8 must not exceed the length of names, estado or icons; a shorter array throws
		// ArrayIndexOutOfBoundsException here.
		for(int i=0;i<8;i++){
    	HashMap<String, String> hm = new HashMap<String,String>();
    	hm.put("txt",names[i]);
    	hm.put("cur",estado[i]);
        // Converted to a string because every value in the map is a String. For example, the id
        // for simcard becomes its decimal digits, which SimpleAdapter treats as a resource id when
        // the target is an ImageView.
        hm.put("flag", Integer.toString(icons[i]) );
        aList.add(hm);
		}
		
		
    	// from and to pair up by position: "flag" goes to R.id.flag, "txt" to R.id.txt and "cur"
    	// to R.id.cur, all inside each listview_layout row.
    	String[] from = { "flag","txt","cur" };
    	int[] to = { R.id.flag, R.id.txt, R.id.cur};
    	// The adapter reads aList once per bind. Changing estado later does not change the text
    	// already placed in these maps.
    	SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.listview_layout, from, to);
    	ListView myList=(ListView)findViewById(R.id.listview);
    	myList.setAdapter(adapter);
    	
   // One listener serves all rows. position is the row index, so case n handles names[n].
   AdapterView.OnItemClickListener itemClickListener=new AdapterView.OnItemClickListener(){
   			@Override
			public void onItemClick(AdapterView<?> parent, View container, int position, long id){
   		   // Each case shows a different dialog depending on estado[position]. Install and
   		   // Information are offered when the tool is missing; Uninstall, Information and Launch
   		   // are offered when it is present.
   		   switch (position){
   		   		case 0:
   		   			//SIM Card
					if (estado[0].equals("Status: Not installed"))
   					{
						// Not-installed branch: the dialog has only the neutral Install button and
						// the positive Information button.
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
						alertDialog.setTitle("SIM Card Actions...");
						alertDialog.setMessage("What do you want?");
						alertDialog.setIcon(R.drawable.simcard);
						// Install creates the progress dialog on the UI thread, then starts a
						// worker thread for the network and file work.
						alertDialog.setNeutralButton("Install", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							
    		   				cachedir1     = getCacheDir().getAbsolutePath();
    		   				
    		   				// A new dialog is made on every tap and stored in dlDialog1, which the
    		   				// worker and downloadFailed both use.
    		   				dlDialog1 = new ProgressDialog(forense.this);
    		   				dlDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    		   				dlDialog1.setTitle("Downloading SIM Card");
    		   				dlDialog1.setMessage("Connecting");
    		   				// Shown before the thread starts, so "Connecting" stays visible until
    		   				// the first bytes arrive.
    		   				dlDialog1.show();
    		   				
    		   				// The download runs off the main thread because Android does not allow
    		   				// network access on the UI thread.
    		   				new Thread(new Runnable(){
    		   					public void run(){
    		   						
    		   						String filePath = path1;
						    		int ByteWritten = 0;
						    		try{
						    			URL fileUrl = new URL(inet1);
						    			// Opens the connection and blocks until the response
						    			// stream is available. A connection or HTTP error throws
						    			// here and jumps to the catch before any file is created.
						    			InputStream is = fileUrl.openConnection().getInputStream();
						 
						    			// The text after the last slash becomes the file name; for
						    			// inet1 that is com.gsmdev.simcard-1.apk.
						    			String fileName  = inet1.substring(inet1.lastIndexOf("/") + 1);
						    			File f           = new File(filePath);
						    			// Creates the target folder if it is missing. The return
						    			// value is ignored, because an existing folder also
						    			// returns false.
						    			f.mkdirs();
						    			String abs       = filePath + fileName;
						    			File file        = new File(abs);
						    			// FileOutputStream replaces any earlier file with the same
						    			// name, so a repeated Install starts from an empty file.
						    			OutputStream os  = new BufferedOutputStream(new FileOutputStream(abs));
						 
						    			byte[] buf       = new byte[1024];
						    			int ByteRead     = 0;
						    			// read returns up to 1024 bytes per call and -1 at end of
						    			// stream. Only the first ByteRead bytes of buf are valid,
						    			// which is why write takes that length.
						    			while ((ByteRead = is.read(buf)) != -1){
						    				os.write(buf, 0, ByteRead);
						    				ByteWritten = ByteWritten + ByteRead;
						    				// A final copy is needed because the anonymous
						    				// Runnable can only capture final locals. For example,
						    				// reads of 1024, 1024 and 500 bytes post 1024, 2048
						    				// and 2548 in turn.
						    				final int tmpWritten = ByteWritten;
						    				// Dialog views must be changed on the UI thread, so
						    				// each progress update is posted there instead of
						    				// being set from the worker.
						    				runOnUiThread(new Runnable(){
						    	    			public void run(){
						    	    				dlDialog1.setMessage(tmpWritten +" Bytes");
						    	    		    }
						    			    });
						                }
						 
						                // Posted after the loop ends, once the whole body has been
						                // read.
						                runOnUiThread(new Runnable(){
						    	    		public void run(){
						    	    			dlDialog1.setTitle("Starting...");
						    	    		}
						    			});
						 
						                // flush before close pushes the last buffered bytes to the
						                // file before the installer is asked to read it.
						                is.close();
						                os.flush();
						                os.close();
						                // The 200 ms pause gives the posted title change a chance
						                // to run before the dialog goes away. It can throw
						                // InterruptedException, which also lands in the catch.
						                Thread.sleep(200);
						 
						               // Called from the worker thread.
						               dlDialog1.dismiss();
						 
						                // ACTION_VIEW on a file URI with the package-archive MIME
						                // type opens the system package installer for the
						                // downloaded file.
						                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
						                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
						                startActivity(intent);
				        				// Ends this activity after handing over to the installer,
				        				// so the list is built again with fresh statuses the next
				        				// time it opens.
				        				finish();
						    		} catch (Exception e){
						    			e.printStackTrace();				    		
						    			// This catches every failure in the block, including a
						    			// failing startActivity after a complete download; the
						    			// user still sees the same "Download failed" toast.
						    			downloadFailed(dlDialog1);
						    		}
    		   					}
    		   				}).start();
							}
						});
						
						// Information starts whichever activity is registered for this custom
						// action. If none is registered, startActivity throws
						// ActivityNotFoundException.
						alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								startActivity (new Intent ("android.intent.action.INFO_SIMCARD"));
							}
						});
						// The dialog is not stored anywhere. Each tap builds and shows a new one.
						alertDialog.show();
   					} else {
   						// Installed branch: the dialog offers Uninstall, Information and Launch.
   						AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
						alertDialog.setTitle("SIM Card Actions...");
						alertDialog.setMessage("What do you want?");
						alertDialog.setIcon(R.drawable.simcard);
						// Uninstall hands the package name to the system removal screen. It does
						// not update estado, so the row keeps saying installed until the activity
						// is created again.
						alertDialog.setNeutralButton("Uninstall", new DialogInterface.OnClickListener() {
   							public void onClick(DialogInterface dialog, int which) {
        						// The "package:" scheme with the package name is the form that
        						// ACTION_DELETE expects.
        						Uri packageURI   = Uri.parse("package:com.gsmdev.simcard");
       							Intent uninstall = new Intent(Intent.ACTION_DELETE, packageURI);
      							startActivity(uninstall);
   							}
						});
						
						alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								startActivity (new Intent ("android.intent.action.INFO_SIMCARD"));
							}
						});
						
						// Launch never starts the tool. It only shows a toast.
						alertDialog.setNegativeButton("Launch", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Toast.makeText(getBaseContext(), "You need PRO Version to use this option!", Toast.LENGTH_LONG).show();
							}
						});
						alertDialog.show();
   					} 
   		   		// Without this break, execution would fall through into the Loggy case and show a
   		   		// second dialog.
   		   		break;
   		   		
   		   		case 1:
   		   			//Loggy
    				if (estado[1].equals("Status: Not installed")){
						// Loggy, not installed: same flow as SIM Card, but using dlDialog2, path2
						// and inet2.
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
						alertDialog.setTitle("Loggy Actions...");
						alertDialog.setMessage("What do you want?");
						alertDialog.setIcon(R.drawable.loggy);
						// The Install handler for Loggy creates dlDialog2 and downloads into path2
						// on a worker thread.
						alertDialog.setNeutralButton("Install", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								
    		   					cachedir2     = getCacheDir().getAbsolutePath();
    		   				
								dlDialog2 = new ProgressDialog(forense.this);
								dlDialog2.setProgressStyle(ProgressDialog.STYLE_SPINNER);
								dlDialog2.setTitle("Downloading Loggy");
								dlDialog2.setMessage("Connecting");
								dlDialog2.show();
								
								// Same copy loop as for SIM Card: each 1024-byte chunk is written
								// to the file and the running total is posted to dlDialog2.
								new Thread(new Runnable(){
									public void run(){
        			
									String filePath = path2;
				    				int ByteWritten = 0;
				    				try{
				    					URL fileUrl = new URL(inet2);
				    					InputStream is = fileUrl.openConnection().getInputStream();
				 
				    					// For inet2, the resulting file name is
				    					// com.koushikdutta.loggy-1.apk.
				    					String fileName = inet2.substring(inet2.lastIndexOf("/") + 1);
				    					File f = new File(filePath);
				    					f.mkdirs();
				    					String abs = filePath + fileName;
				    					File file = new File(abs);
				    					OutputStream os = new BufferedOutputStream(new FileOutputStream(abs));
				 
				    					byte[] buf = new byte[1024];
				    					int ByteRead = 0;
				    					while ((ByteRead = is.read(buf)) != -1){
				    						os.write(buf, 0, ByteRead);
				    						ByteWritten = ByteWritten + ByteRead;
				    						final int tmpWritten = ByteWritten;
				    						runOnUiThread(new Runnable(){
				    	    					public void run(){
				    	    						dlDialog2.setMessage(tmpWritten +" Bytes");
				    	    					}
				    						});
				                		}
				                
				                		runOnUiThread(new Runnable(){
				    	    				public void run(){
				    	    					dlDialog2.setTitle("Starting...");
				    	    				}
				    					});
				                
				                		is.close();
				                		os.flush();
				                		os.close();
				                		Thread.sleep(200);
				                
				                		// Dismissed from the worker after the 200 ms pause, as in
				                		// the SIM Card case.
				                		dlDialog2.dismiss();
				                
				                		Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
				                		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
				                		startActivity(intent);
				                		// Finishing here means that returning from the installer
				                		// creates this activity again, and appInstalledOrNot is
				                		// rerun.
				                		finish();
				    				}catch (Exception e){
				    					e.printStackTrace();
				    					// Any failure, from connecting through launching the
				    					// installer, closes dlDialog2 and shows the failure toast.
				    					downloadFailed(dlDialog2);
				    				}
        		   			}
        		   			}).start();
       					}
    				});
    				// Opens the activity registered for the Loggy information action.
    				alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							startActivity (new Intent ("android.intent.action.INFO_LOGGY"));
						}
					});
					alertDialog.show();
    		   	} else {
    		   		// Loggy, installed: Uninstall, Information and Launch, as for SIM Card.
    		   		AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
					alertDialog.setTitle("Loggy Actions...");
					alertDialog.setMessage("What do you want?");
					alertDialog.setIcon(R.drawable.loggy);
					alertDialog.setNeutralButton("Uninstall", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
        					// Targets the Loggy package; this must match tools[1] in onCreate.
        					Uri packageURI = Uri.parse("package:com.koushikdutta.loggy");
       						Intent uninstall = new Intent(Intent.ACTION_DELETE, packageURI);
      						startActivity(uninstall);
   						}
    				});
					
					alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							startActivity (new Intent ("android.intent.action.INFO_LOGGY"));
						}
					});
					
					alertDialog.setNegativeButton("Launch", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Toast.makeText(getBaseContext(), "You need PRO Version to use this option!", Toast.LENGTH_LONG).show();
							}
					});
					alertDialog.show();
    		   	} 
			   	// Ends the Loggy case.
			   	break;
			   	
			   	case 2:
   		   			//Wifi Credentials Recovery
   		   			if (estado[2].equals("Status: Not installed")){
						// Wifi Credentials Recovery, not installed: uses dlDialog3, path3 and
						// inet3.
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
								alertDialog.setTitle("Wifi Credentials Recovery Actions...");
								alertDialog.setMessage("What do you want?");
								alertDialog.setIcon(R.drawable.wificredentialsrecovery);
								alertDialog.setNeutralButton("Install", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
								
    		   					cachedir3     = getCacheDir().getAbsolutePath();
								
								dlDialog3 = new ProgressDialog(forense.this);
								dlDialog3.setProgressStyle(ProgressDialog.STYLE_SPINNER);
								dlDialog3.setTitle("Downloading Wifi Credentials Recovery");
								dlDialog3.setMessage("Connecting");
								dlDialog3.show();
								
								// Worker thread for the download; the UI thread only receives the
								// posted progress messages.
								new Thread(new Runnable(){
									public void run(){	
									String filePath = path3;
				    				int ByteWritten = 0;
				    				try{
				    					URL fileUrl = new URL(inet3);
				    					InputStream is = fileUrl.openConnection().getInputStream();
				 
				    					// For inet3, the resulting file name is
				    					// evz.android.wifi_credentials_recovery-1.apk.
				    					String fileName = inet3.substring(inet3.lastIndexOf("/") + 1);
				    					File f = new File(filePath);
				    					f.mkdirs();
				    					String abs = filePath + fileName;
				    					File file = new File(abs);
				    					OutputStream os = new BufferedOutputStream(new FileOutputStream(abs));
				 
				    					byte[] buf = new byte[1024];
				    					int ByteRead = 0;
				    					while ((ByteRead = is.read(buf)) != -1){
				    						os.write(buf, 0, ByteRead);
				    						ByteWritten = ByteWritten + ByteRead;
				    						final int tmpWritten = ByteWritten;
				    						runOnUiThread(new Runnable(){
				    	    					public void run(){
				    	    						dlDialog3.setMessage(tmpWritten +" Bytes");
				    	    					}
				    						});
				                		}
				                
				                		runOnUiThread(new Runnable(){
				    	    				public void run(){
				    	    					// Unlike the other cases, this title is "Starting"
				    	    					// without the trailing dots.
				    	    					dlDialog3.setTitle("Starting");
				    	    				}
				    					});
				                
				                		is.close();
				                		os.flush();
				                		os.close();
				                		Thread.sleep(200);
				                
				                		dlDialog3.dismiss();
				                
				                		Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
				                		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
				                		startActivity(intent);
				                		// The activity ends once the installer has been asked to
				                		// open the file.
				                		finish();
				    				}catch (Exception e){
				    					e.printStackTrace();
				    					// Any failure closes dlDialog3 and shows the toast through
				    					// downloadFailed.
				    					downloadFailed(dlDialog3);
				    				}	
        		   				}
        		   				}).start();
        						}
        					});
        					// Opens the activity registered for the Wifi Credentials Recovery
        					// information action.
        					alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									startActivity (new Intent ("android.intent.action.INFO_WIFICREDENTIAL"));
								}
							});
							alertDialog.show();
    		   		} else {
    		   			// Wifi Credentials Recovery, installed: Uninstall, Information and Launch.
    		   			AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
						alertDialog.setTitle("Wifi Credentials Recovery Actions...");
						alertDialog.setMessage("What do you want?");
						alertDialog.setIcon(R.drawable.wificredentialsrecovery);
						alertDialog.setNeutralButton("Uninstall", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
           						// Must match tools[2] in onCreate.
           						Uri packageURI = Uri.parse("package:evz.android.wifi_credentials_recovery");
      							Intent uninstall = new Intent(Intent.ACTION_DELETE, packageURI);
      							startActivity(uninstall);
   							}
						});
					
						alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								startActivity (new Intent ("android.intent.action.INFO_WIFICREDENTIAL"));
							}
						});
					
						alertDialog.setNegativeButton("Launch", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Toast.makeText(getBaseContext(), "You need PRO Version to use this option!", Toast.LENGTH_LONG).show();
							}
						});
						alertDialog.show();
    		   		}
			   		// Ends the Wifi Credentials Recovery case.
			   		break;
			   		
			   		case 3:
   		   				//Undelete
    					if (estado[3].equals("Status: Not installed")){
							// Undelete, not installed: uses dlDialog4, path4 and inet4.
							AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
							alertDialog.setTitle("Undelete Actions...");
							alertDialog.setMessage("What do you want?");
							alertDialog.setIcon(R.drawable.undelete);
							alertDialog.setNeutralButton("Install", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								
    		   					cachedir4     = getCacheDir().getAbsolutePath();
    		   				
								dlDialog4 = new ProgressDialog(forense.this);
								dlDialog4.setProgressStyle(ProgressDialog.STYLE_SPINNER);
								dlDialog4.setTitle("Downloading Undelete");
								dlDialog4.setMessage("Connecting");
								dlDialog4.show();
								
								// Worker thread for the Undelete download.
								new Thread(new Runnable(){
								public void run(){
    			
									String filePath = path4;
				    				int ByteWritten = 0;
				    				try{
				    					URL fileUrl = new URL(inet4);
				    					InputStream is = fileUrl.openConnection().getInputStream();
				 
				    					// For inet4, the resulting file name is
				    					// fahrbot.apps.undelete-1.apk.
				    					String fileName = inet4.substring(inet4.lastIndexOf("/") + 1);
				    					File f = new File(filePath);
				    					f.mkdirs();
				    					String abs = filePath + fileName;
				    					File file = new File(abs);
				    					OutputStream os = new BufferedOutputStream(new FileOutputStream(abs));
				 
				    					byte[] buf = new byte[1024];
				    					int ByteRead = 0;
				    					while ((ByteRead = is.read(buf)) != -1){
				    						os.write(buf, 0, ByteRead);
				    						ByteWritten = ByteWritten + ByteRead;
				    						final int tmpWritten = ByteWritten;
				    						runOnUiThread(new Runnable(){
				    	    					public void run(){
				    	    						dlDialog4.setMessage(tmpWritten +" Bytes");
				    	    					}
				    						});
				                		}
				                
				                		runOnUiThread(new Runnable(){
				    	    				public void run(){
				    	    					dlDialog4.setTitle("Starting...");
				    	    				}
				    					});
				                
				                		is.close();
				                		os.flush();
				                		os.close();
				                		// Short pause so that the posted "Starting..." title can
				                		// appear before dismissal.
				                		Thread.sleep(200);
				                
				                		dlDialog4.dismiss();
				                
				                		Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
				                		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
				                		startActivity(intent);
				                		finish();
				    				}catch (Exception e){
				    					e.printStackTrace();
				    					// Any failure closes dlDialog4 and shows the toast through
				    					// downloadFailed.
				    					downloadFailed(dlDialog4);
				    				}
        		   			}
        		   			}).start();
        					}
        					});
        					// Opens the activity registered for the Undelete information action.
        					alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									startActivity (new Intent ("android.intent.action.INFO_UNDELETE"));
								}
							});
							alertDialog.show();
    		   			} else {
    		   				// Undelete, installed: Uninstall, Information and Launch.
    		   				AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
							alertDialog.setTitle("Undelete Actions...");
							alertDialog.setMessage("What do you want?");
							alertDialog.setIcon(R.drawable.undelete);
							alertDialog.setNeutralButton("Uninstall", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
          						// Must match tools[3] in onCreate.
          						Uri packageURI = Uri.parse("package:fahrbot.apps.undelete");
      							Intent uninstall = new Intent(Intent.ACTION_DELETE, packageURI);
      							startActivity(uninstall);
   								}
							});
					
							alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									startActivity (new Intent ("android.intent.action.INFO_UNDELETE"));
								}
							});
					
							alertDialog.setNegativeButton("Launch", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									Toast.makeText(getBaseContext(), "You need PRO Version to use this option!", Toast.LENGTH_LONG).show();
								}
							});
							alertDialog.show();
    		   			}
			   			// Ends the Undelete case.
			   			break;
			   			
			   			case 4:
   		   					//CellID Info
    						if (estado[4].equals("Status: Not installed")){
								// CellID Info, not installed: uses dlDialog5, path5 and inet5.
								AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
								alertDialog.setTitle("CellID Info Actions...");
								alertDialog.setMessage("What do you want?");
								alertDialog.setIcon(R.drawable.cellid);
								alertDialog.setNeutralButton("Install", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
    		   						cachedir5     = getCacheDir().getAbsolutePath();
    		   				
									dlDialog5 = new ProgressDialog(forense.this);
									dlDialog5.setProgressStyle(ProgressDialog.STYLE_SPINNER);
									dlDialog5.setTitle("Downloading CellID Info");
									dlDialog5.setMessage("Connecting");
									dlDialog5.show();
								
									// Worker thread for the CellID Info download.
									new Thread(new Runnable(){
									public void run(){
    				
										String filePath = path5;
				    					int ByteWritten = 0;
				    					try{
				    						URL fileUrl = new URL(inet5);
				    						InputStream is = fileUrl.openConnection().getInputStream();
				 
				    						// For inet5, the resulting file name is
				    						// net.its_here.cellidinfo-1.apk.
				    						String fileName = inet5.substring(inet5.lastIndexOf("/") + 1);
				    						File f = new File(filePath);
				    						f.mkdirs();
				    						String abs = filePath + fileName;
				    						File file = new File(abs);
				    						OutputStream os = new BufferedOutputStream(new FileOutputStream(abs));
				 
				    						byte[] buf = new byte[1024];
				    						int ByteRead = 0;
				    						while ((ByteRead = is.read(buf)) != -1){
				    							os.write(buf, 0, ByteRead);
				    							ByteWritten = ByteWritten + ByteRead;
				    							final int tmpWritten = ByteWritten;
				    							runOnUiThread(new Runnable(){
				    	    						public void run(){
				    	    							dlDialog5.setMessage(tmpWritten +" Bytes");
				    	    						}
				    							});
				                			}
				                
				                			runOnUiThread(new Runnable(){
				    	    					public void run(){
				    	    						dlDialog5.setTitle("Starting...");
				    	    					}
				    						});
				                
				                			is.close();
				                			os.flush();
				                			os.close();
				                			// Same 200 ms pause before dismissing, as in the other
				                			// cases.
				                			Thread.sleep(200);
				                
				                			dlDialog5.dismiss();
				                
				                			Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
				                			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
				                			startActivity(intent);
				                			finish();
				    					}catch (Exception e){
				    						e.printStackTrace();
				    						// Any failure closes dlDialog5 and shows the toast
				    						// through downloadFailed.
				    						downloadFailed(dlDialog5);
				    					}
        		   				}
        		   				}).start();
        						}
        					});
								// Opens the activity registered for the CellID Info information
								// action.
								alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										startActivity (new Intent ("android.intent.action.INFO_CELLID"));
									}
								});
								alertDialog.show();
    				} else {
    					// CellID Info, installed: Uninstall, Information and Launch.
    					AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
						alertDialog.setTitle("CellID Info Actions...");
						alertDialog.setMessage("What do you want?");
						alertDialog.setIcon(R.drawable.cellid);
						alertDialog.setNeutralButton("Uninstall", new DialogInterface.OnClickListener() {
   							public void onClick(DialogInterface dialog, int which) {
        						// Must match tools[4] in onCreate.
        						Uri packageURI   = Uri.parse("package:net.its_here.cellidinfo");
       							Intent uninstall = new Intent(Intent.ACTION_DELETE, packageURI);
      							startActivity(uninstall);
   							}
						});

						alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								startActivity (new Intent ("android.intent.action.INFO_CELLID"));
							}
						});
					
						alertDialog.setNegativeButton("Launch", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Toast.makeText(getBaseContext(), "You need PRO Version to use this option!", Toast.LENGTH_LONG).show();
							}
						});
						alertDialog.show();
   					}
					// Ends the CellID Info case.
					break;
					
					case 5:
   		   					//aLogcat
    						if (estado[5].equals("Status: Not installed")){
								// aLogcat, not installed: uses dlDialog6, path6 and inet6.
								AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
								alertDialog.setTitle("aLogcat Actions...");
								alertDialog.setMessage("What do you want?");
								alertDialog.setIcon(R.drawable.alogcat);
								alertDialog.setNeutralButton("Install", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
    		   						cachedir6     = getCacheDir().getAbsolutePath();
    		   				
									dlDialog6 = new ProgressDialog(forense.this);
									dlDialog6.setProgressStyle(ProgressDialog.STYLE_SPINNER);
									dlDialog6.setTitle("Downloading aLogcat");
									dlDialog6.setMessage("Connecting");
									dlDialog6.show();
								
									// Worker thread for the aLogcat download.
									new Thread(new Runnable(){
									public void run(){
    				
										String filePath = path6;
				    					int ByteWritten = 0;
				    					try{
				    						URL fileUrl = new URL(inet6);
				    						InputStream is = fileUrl.openConnection().getInputStream();
				 
				    						// For inet6, the resulting file name is
				    						// org.jtb.alogcat-1.apk.
				    						String fileName = inet6.substring(inet6.lastIndexOf("/") + 1);
				    						File f = new File(filePath);
				    						f.mkdirs();
				    						String abs = filePath + fileName;
				    						File file = new File(abs);
				    						OutputStream os = new BufferedOutputStream(new FileOutputStream(abs));
				 
				    						byte[] buf = new byte[1024];
				    						int ByteRead = 0;
				    						while ((ByteRead = is.read(buf)) != -1){
				    							os.write(buf, 0, ByteRead);
				    							ByteWritten = ByteWritten + ByteRead;
				    							final int tmpWritten = ByteWritten;
				    							runOnUiThread(new Runnable(){
				    	    						public void run(){
				    	    							dlDialog6.setMessage(tmpWritten +" Bytes");
				    	    						}
				    							});
				                			}
				                
				                			runOnUiThread(new Runnable(){
				    	    					public void run(){
				    	    						dlDialog6.setTitle("Starting...");
				    	    					}
				    						});
				                
				                			is.close();
				                			os.flush();
				                			os.close();
				                			// Same 200 ms pause before dismissing, as in the other
				                			// cases.
				                			Thread.sleep(200);
				                
				                			dlDialog6.dismiss();
				                
				                			Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
				                			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
				                			startActivity(intent);
				                			finish();
				    					}catch (Exception e){
				    						e.printStackTrace();
				    						// Any failure closes dlDialog6 and shows the toast
				    						// through downloadFailed.
				    						downloadFailed(dlDialog6);
				    					}
        		   				}
        		   				}).start();
        						}
        					});
								// Opens the activity registered for the aLogcat information
								// action.
								alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										startActivity (new Intent ("android.intent.action.INFO_ALOGCAT"));
									}
								});
								alertDialog.show();
    				} else {
    					// aLogcat, installed: Uninstall, Information and Launch.
    					AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
						alertDialog.setTitle("aLogcat Actions...");
						alertDialog.setMessage("What do you want?");
						alertDialog.setIcon(R.drawable.alogcat);
						alertDialog.setNeutralButton("Uninstall", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
        						// Must match tools[5] in onCreate.
        						Uri packageURI = Uri.parse("package:org.jtb.alogcat");
       							Intent uninstall = new Intent(Intent.ACTION_DELETE, packageURI);
      							startActivity(uninstall);
   							}
						});
					
						alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								startActivity (new Intent ("android.intent.action.INFO_ALOGCAT"));
							}
						});
					
						alertDialog.setNegativeButton("Launch", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Toast.makeText(getBaseContext(), "You need PRO Version to use this option!", Toast.LENGTH_LONG).show();
							}
						});
						alertDialog.show();
   					}

   					// Ends the aLogcat case.
   					break;
   					
   					case 6:
   		   				//Wifi Key Recovery
   		   				if (estado[6].equals("Status: Not installed")){
							// Wifi Key Recovery, not installed: uses dlDialog7, path7 and inet7.
							AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
							alertDialog.setTitle("Wifi Key Recovery Actions...");
							alertDialog.setMessage("What do you want?");
							alertDialog.setIcon(R.drawable.wifikeyrecovery);
							alertDialog.setNeutralButton("Install", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								
    		   					cachedir7     = getCacheDir().getAbsolutePath();
    		   				
								dlDialog7 = new ProgressDialog(forense.this);
								dlDialog7.setProgressStyle(ProgressDialog.STYLE_SPINNER);
								dlDialog7.setTitle("Downloading Wifi Key Recovery");
								dlDialog7.setMessage("Connecting");
								dlDialog7.show();
								
								// Worker thread for the Wifi Key Recovery download.
								new Thread(new Runnable(){
									public void run(){
        			
										String filePath = path7;
				    					int ByteWritten = 0;
				    					try{
				    						URL fileUrl = new URL(inet7);
				    						InputStream is = fileUrl.openConnection().getInputStream();
				 
				    						// For inet7, the resulting file name is
				    						// aws.apps.wifiKeyRecovery-1.apk, with the capital
				    						// letters kept.
				    						String fileName = inet7.substring(inet7.lastIndexOf("/") + 1);
				    						File f = new File(filePath);
				    						f.mkdirs();
				    						String abs = filePath + fileName;
				    						File file = new File(abs);
				    						OutputStream os = new BufferedOutputStream(new FileOutputStream(abs));
				 
				    						byte[] buf = new byte[1024];
				    						int ByteRead = 0;
				    						while ((ByteRead = is.read(buf)) != -1){
				    							os.write(buf, 0, ByteRead);
				    							ByteWritten = ByteWritten + ByteRead;
				    							final int tmpWritten = ByteWritten;
				    							runOnUiThread(new Runnable(){
				    	    						public void run(){
				    	    							dlDialog7.setMessage(tmpWritten +" Bytes");
				    	    						}
				    							});
				                			}
				                		
				                			runOnUiThread(new Runnable(){
				    	    					public void run(){
				    	    						dlDialog7.setTitle("Starting...");
				    	    					}
				    						});
				                		
				                			is.close();
				                			os.flush();
				                			os.close();
				                			// Same 200 ms pause before dismissing, as in the other
				                			// cases.
				                			Thread.sleep(200);
				                		
				                			dlDialog7.dismiss();
				                		
				                			Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
				                			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
				                			startActivity(intent);
				                			finish();
				    					}catch (Exception e){
				    	    				e.printStackTrace();
				    	    				// Any failure closes dlDialog7 and shows the toast
				    	    				// through downloadFailed.
				    	    				downloadFailed(dlDialog7);
				    					}
        		   				}
        		   			}).start();
        					}
        				});
						// Opens the activity registered for the Wifi Key Recovery information
						// action.
						alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								startActivity (new Intent ("android.intent.action.INFO_WIFIKEY"));
							}
						});
							alertDialog.show();
    				} else {
    					// Wifi Key Recovery, installed: Uninstall, Information and Launch.
    					AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
						alertDialog.setTitle("Wifi Key Recovery Actions...");
						alertDialog.setMessage("What do you want?");
						alertDialog.setIcon(R.drawable.wifikeyrecovery);
						alertDialog.setNeutralButton("Uninstall", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
           						// Package names are case-sensitive, so this must match tools[6]
           						// exactly.
           						Uri packageURI = Uri.parse("package:aws.apps.wifiKeyRecovery");
      							Intent uninstall = new Intent(Intent.ACTION_DELETE, packageURI);
      							startActivity(uninstall);
   							}
						});
					
						alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								startActivity (new Intent ("android.intent.action.INFO_WIFIKEY"));
							}
						});
					
						alertDialog.setNegativeButton("Launch", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Toast.makeText(getBaseContext(), "You need PRO Version to use this option!", Toast.LENGTH_LONG).show();
							}
						});
						alertDialog.show();
    				}
					// Ends the Wifi Key Recovery case.
					break;
					
					case 7:
   		   				//Exif Viewer
    					if (estado[7].equals("Status: Not installed")){
							// Exif Viewer, not installed: uses dlDialog8, path8 and inet8.
							AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
							alertDialog.setTitle("Exif Viewer Actions...");
							alertDialog.setMessage("What do you want?");
							alertDialog.setIcon(R.drawable.exifvewer);
							alertDialog.setNeutralButton("Install", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								
    		   					cachedir8     = getCacheDir().getAbsolutePath();
    		   				
								dlDialog8 = new ProgressDialog(forense.this);
								dlDialog8.setProgressStyle(ProgressDialog.STYLE_SPINNER);
								dlDialog8.setTitle("Downloading Exif Viewer");
								dlDialog8.setMessage("Connecting");
								dlDialog8.show();
								
								// Worker thread for the Exif Viewer download.
								new Thread(new Runnable(){
								public void run(){
    								
									String filePath = path8;
				    				int ByteWritten = 0;
				    				try{
				    					URL fileUrl = new URL(inet8);
				    					InputStream is = fileUrl.openConnection().getInputStream();
				 
				    					// For inet8, the resulting file name is
				    					// com.tequnique.exifviewer-1.apk.
				    					String fileName = inet8.substring(inet8.lastIndexOf("/") + 1);
				    					File f = new File(filePath);
				    					f.mkdirs();
				    					String abs = filePath + fileName;
				    					File file = new File(abs);
				    					OutputStream os = new BufferedOutputStream(new FileOutputStream(abs));
				 
				    					byte[] buf = new byte[1024];
				    					int ByteRead = 0;
				    					while ((ByteRead = is.read(buf)) != -1){
				    						os.write(buf, 0, ByteRead);
				    						ByteWritten = ByteWritten + ByteRead;
				    						final int tmpWritten = ByteWritten;
				    						runOnUiThread(new Runnable(){
				    	    					public void run(){
				    	    						dlDialog8.setMessage(tmpWritten +" Bytes");
				    	    					}
				    						});
				                		}	                
				                
				                		runOnUiThread(new Runnable(){
				    	    				public void run(){
				    	    					dlDialog8.setTitle("Starting...");
				    	    				}
				    					});
				                
				                		is.close();
				                		os.flush();
				                		os.close();
				                		// Same 200 ms pause before dismissing, as in the other
				                		// cases.
				                		Thread.sleep(200);
				                
				                		dlDialog8.dismiss();
				                
				                		Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
				                		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
				                		startActivity(intent);
				                		finish();
				    				}catch (Exception e){
				    					e.printStackTrace();
				    					// Any failure closes dlDialog8 and shows the toast through
				    					// downloadFailed.
				    					downloadFailed(dlDialog8);
				    				}
        		   				}
        		   				}).start();
        					}
        		   			});
							// Opens the activity registered for the Exif Viewer information
							// action.
							alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									startActivity (new Intent ("android.intent.action.INFO_EXIF"));
								}
							});
							alertDialog.show();
    					} else {
    							// Exif Viewer, installed: Uninstall, Information and Launch.
    							AlertDialog.Builder alertDialog = new AlertDialog.Builder(forense.this);
								alertDialog.setTitle("Exif Viewer Actions...");
								alertDialog.setMessage("What do you want?");
								alertDialog.setIcon(R.drawable.exifvewer);
								alertDialog.setNeutralButton("Uninstall", new DialogInterface.OnClickListener() {
   									public void onClick(DialogInterface dialog, int which) {
        								// Must match tools[7] in onCreate.
        								Uri packageURI = Uri.parse("package:com.tequnique.exifviewer");
       									Intent uninstall = new Intent(Intent.ACTION_DELETE, packageURI);
      									startActivity(uninstall);
   									}
								});
					
								alertDialog.setPositiveButton("Information", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										startActivity (new Intent ("android.intent.action.INFO_EXIF"));
									}
								});
					
								alertDialog.setNegativeButton("Launch", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										Toast.makeText(getBaseContext(), "You need PRO Version to use this option!", Toast.LENGTH_LONG).show();
									}
								});
								alertDialog.show();
    							}
    							// Ends the last case. Any position outside 0 to 7 matches no case
    							// and does nothing.
    							break;
			   }
   		  }
   };
   	// The listener is attached after the adapter is set, so every click maps to an existing row.
   	myList.setOnItemClickListener(itemClickListener);
   	
   	}
   
   /**
    * Treats a package as installed exactly when the PackageManager can return info for it.
    */
   private boolean appInstalledOrNot(String packageName) {
	        PackageManager packageManager = getPackageManager();
	        boolean app_installed = false;
	        try
	        {
	               // Only success or failure of this lookup matters; the returned PackageInfo is
	               // discarded.
	               packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
	               app_installed = true;
	        }
	        catch (PackageManager.NameNotFoundException e)
	        {
	            // NameNotFoundException is the only exception caught, so any other exception from
	            // the lookup reaches onCreate.
	            app_installed = false;
	        }
	        return app_installed;
	    }
   
   // Closes a download's progress dialog and tells the user that it failed
   private void downloadFailed(final ProgressDialog dialog) {
	        // Callers run on download worker threads, so the dismissal and the toast are posted to
	        // the UI thread.
	        runOnUiThread(new Runnable(){
	            public void run(){
	                // If the failure happened after the worker had already dismissed the dialog,
	                // for example when starting the installer failed, dismissing it again changes
	                // nothing on screen.
	                dialog.dismiss();
	                Toast.makeText(getBaseContext(), "Download failed", Toast.LENGTH_LONG).show();
	            }
	        });
	    }
}
