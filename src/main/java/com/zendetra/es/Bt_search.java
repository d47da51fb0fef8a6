/*
 * Shows a searchable list of named entries, each drawn as a row with a text label and an icon, and
 * narrows it as the user types. The parallel arrays text and image hold the full catalogue, paired
 * by index. On each edit the text watcher rebuilds the two shared lists text_sort and image_sort
 * with the matching pairs, in catalogue order, and installs a fresh MyCustomAdapter over them. The
 * adapter turns its arrays into one inflated row per position.
 */
package com.zendetra.es;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class Bt_search extends Activity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_main);
		// These lookups must come after setContentView, because findViewById searches the layout
		// that call installed and finds nothing before it.
		edittext = (EditText) findViewById(R.id.EditText08);
		listview = (ListView) findViewById(R.id.ListView08);
		// This adapter is built from the full arrays, so the whole catalogue shows before anything
		// is typed.
		final MyCustomAdapter adapter = new MyCustomAdapter(text, image);
		listview.setAdapter(adapter);
		
		// Only onTextChanged does any work; the other two callbacks are empty.
		edittext.addTextChangedListener(new TextWatcher() {
			
			// Keeps only the entries whose name starts with the typed text, ignoring case
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The length is read from the field, not from s, and is stored in the shared
				// textlength field for the loop below.
				textlength=edittext.getText().length();
				// Both lists are cleared together so position i in text_sort always pairs with
				// position i in image_sort.
				text_sort.clear();
				image_sort.clear();
				for(int i=0; i < text.length; i++) {
					// Entries shorter than the typed text are skipped, because subSequence(0,
					// textlength) would throw on them.
					if(textlength <= text[i].length())
					{
						// The match is a case-insensitive prefix test. Typing "air" (length 3)
						// keeps "airbase", since its first three characters are "air", but drops
						// "apg", which passes the length check yet differs. Empty input has length
						// 0, so every entry matches and the full list returns.
						if(edittext.getText().toString().equalsIgnoreCase((String)text[i].subSequence(0,textlength)))
						{
							text_sort.add(text[i]);
							image_sort.add(image[i]);
						}
					}
				}
				// A new adapter is set on every keystroke. It copies the lists into its own
				// arrays, so the next clear does not change rows already shown.
				listview.setAdapter(new MyCustomAdapter(text_sort, image_sort));
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
	}
	
	EditText edittext;
	ListView listview;
	
	/**
	 * Entry labels in display order. The entry at index i is shown with the icon at image[i].
	 */
	String[] text = {"123people", "admincpfinder", "adminfinder", "adminpanel", "airbase", "aircrack","airdecap", "airdecloak", "airdroid", "aireplay", "airmon", "airserv","airtun", "alogcat", "andftp", "andosid", "androidvnc", "Android Assistant","androphp", "andsmb", "anmap", "antivirus", "apg", "arpspoof","autorun", "avast", "aviraussd", "avira", "backnoya", "bessidecrawler","besside", "blacklist2", "blacklist", "blueremote", "btinfo", "bugback","bugtraqspyder", "bulsecurity", "ccrypt", "cellid", "cge", "changemac","ciscopack", "claveswifi", "clean_master", "connectbot", "connectsql","cpuoverlay", "crypticsms", "cryptonite", "curl", "direccionip","dnsenum", "droidsheepguard", "droidsheep", "droidsniff", "droidswarm","droidwall", "drweb", "dsploit", "dynamicdns", "dyndns","ettercap-ng", "exif", "eznetscan", "facesniff", "fakegps", "fing","firebind", "fluclient", "flu", "foxfi", "Ghost Comander","Ghost Comander SMB", "Ghost Comander SFTP", "gcc", "git", "gmon2","hashdecrypt", "hashdroid", "hashpass", "httping", "intercepter","iodine", "ipchecker", "ipv6", "ivstools", "jazztel", "Jetty","John the Ripper", "keepass", "kgbpeople", "kstats", "landroid","liberarawifi", "llama", "loggy", "loic1", "loic2", "mac2wepkey2","mac2wepkey", "makeivs", "mbsearch", "mercury1", "mercury2","monsterspyder", "ncat", "ncrack", "ndiff", "nessus", "netcat","netscan", "netspoofer", "networkdiscover", "networkportdatabase","nmapkit", "nmap", "noip2", "noip", "nping", "OFS Doser","opensignal", "orbot", "orweb", "OS Monitor", "packetforge","Paw Server", "penetrate", "peoplesearch", "perl4android", "piik","portforwarder", "proxybrowser", "proxydroid", "proxyserver","pulwifi", "python3", "python", "quickcleaner", "rambooster","redphone", "ROM Toolbox Lite", "rootbrowser", "routerbruteforce","routerkeygen", "routerpwn", "rtmpdump", "scriptingforandroid","scriptlauncher", "searchpeople", "secutirykey", "shark", "shark reader","simcard", "smsbomber", "smsretaliator", "SPT", "spykit", "sqlcipher","sqlninja", "sshtunnel", "sslstrip", "stripguard", "Suite aircrack","taskbomb", "tcpdump", "teamviwer", "testerwpa", "tftpbrute", "uagen","udpflood", "undelete", "virustotal", "wakeonlan", "webkey", "wibr","wifianalizer", "wificredential", "wifiinspect", "wifikey", "wifikill","wifileaks", "wifipass", "Wifiprotector", "wifiradar", "wiglewifi","wirelesstether", "wlanaudit", "wpspin", "zanti", "Zarchiver","zonerantivirus"};
	/**
	 * Icon resource ids, indexed like text. Several entries share the same drawable. The filter
	 * reads image[i] for every index of text, so this array needs at least as many entries as
	 * text.
	 */
	int[] image = {R.drawable.people,R.drawable.terminal,R.drawable.terminal,R.drawable.adminpanel,
			R.drawable.aircrack,R.drawable.aircrack,R.drawable.aircrack,R.drawable.aircrack,
			R.drawable.airdroid,R.drawable.aircrack,R.drawable.airmon,R.drawable.aircrack,
			R.drawable.aircrack,R.drawable.alogcat,R.drawable.andftp,R.drawable.andosid,
			R.drawable.androidvnc,R.drawable.androidassistant,R.drawable.androphp,R.drawable.andsmb,
			R.drawable.nmap_android,R.drawable.antivirus,R.drawable.apg,R.drawable.arpspoof,
			R.drawable.autorun,R.drawable.avast,R.drawable.avira,R.drawable.avira,
			R.drawable.terminal,R.drawable.aircrack,R.drawable.aircrack,R.drawable.blacklist,
			R.drawable.terminal,R.drawable.blueremote,R.drawable.btinfo,R.drawable.terminal,
			R.drawable.terminal,R.drawable.bulbsecurityframework,R.drawable.terminal,R.drawable.cellid,
			R.drawable.terminal,R.drawable.changemac,R.drawable.terminal,R.drawable.claveswifi,
			R.drawable.cleanmaster,R.drawable.connectbot,R.drawable.connectsql,R.drawable.cpuoverla,
			R.drawable.crypticsms,R.drawable.cryptonite,R.drawable.terminal,R.drawable.direccionip,
			R.drawable.terminal,R.drawable.droidsheepguard,R.drawable.droidsheep,R.drawable.droidsniff,
			R.drawable.droidswarm,R.drawable.droidwall,R.drawable.drweb,R.drawable.dssploit,
			R.drawable.dynamicdns,R.drawable.dyndns,R.drawable.ettercap,R.drawable.exifvewer,
			R.drawable.eznetscan,R.drawable.faceniff,R.drawable.fakegps,R.drawable.fing,
			R.drawable.firebind,R.drawable.flu,R.drawable.flu,R.drawable.foxi,
			R.drawable.ghost,R.drawable.ghost1,R.drawable.ghost2,R.drawable.terminal,
			R.drawable.terminal,R.drawable.gmon,R.drawable.hashdecrypt,R.drawable.hashdroid,
			R.drawable.hashpass,R.drawable.httpping,R.drawable.intercepter,R.drawable.terminal,
			R.drawable.ipchecker,R.drawable.ipv6andmore,R.drawable.aircrack,R.drawable.jazztel,
			R.drawable.jetty,R.drawable.terminal,R.drawable.androidkeepass,R.drawable.kgbpeople,
			R.drawable.aircrack,R.drawable.landroid,R.drawable.liberadawifi,R.drawable.lama,
			R.drawable.loggy,R.drawable.loic1,R.drawable.loic1,R.drawable.macwepkey,
			R.drawable.mac2wepp,R.drawable.aircrack,R.drawable.mbsearch,R.drawable.mercury,
			R.drawable.mercury,R.drawable.monsterspider,R.drawable.terminal,R.drawable.terminal,
			R.drawable.terminal,R.drawable.nessus,R.drawable.netcat,R.drawable.netscan,
			R.drawable.netspoofer,R.drawable.networkdiscover,R.drawable.networkportdatabase,R.drawable.nmap_android,
			R.drawable.nmap_android,R.drawable.noip2,R.drawable.noip,R.drawable.terminal,
			R.drawable.ofs,R.drawable.opensignal,R.drawable.tor,R.drawable.orweb,
			R.drawable.os,R.drawable.aircrack,R.drawable.pawserver,R.drawable.penetrate,
			R.drawable.peoplesearch,R.drawable.perl,R.drawable.piic,R.drawable.port,
			R.drawable.proxybrowser,R.drawable.proxydroid,R.drawable.proxyserver,R.drawable.pulimentowifi,
			R.drawable.python,R.drawable.pythonforandroid,R.drawable.quickcleaner,R.drawable.rambooster,
			R.drawable.redphone,R.drawable.rom,R.drawable.rootbrowser,R.drawable.routerbruteforce,
			R.drawable.exobelrouterkeygen,R.drawable.routerpwn,R.drawable.perlforandroid,R.drawable.slaa,
			R.drawable.slaa,R.drawable.peoplesearchh,R.drawable.securitykey,R.drawable.shark,
			R.drawable.sharkreader,R.drawable.simcard,R.drawable.smsbomber,R.drawable.sms,
			R.drawable.terminal,R.drawable.spy,R.drawable.sqlcipher,R.drawable.terminal,
			R.drawable.sshtunel,R.drawable.sslstrip,R.drawable.stripgguard,R.drawable.aircrack,
			R.drawable.taskbomb,R.drawable.terminal,R.drawable.teamviewer,R.drawable.testerwpa,
			R.drawable.terminal,R.drawable.terminal,R.drawable.terminal,R.drawable.undelete,
			R.drawable.virustotal,R.drawable.wakeonlan,R.drawable.webkey,R.drawable.wibr,
			R.drawable.wifianalizer,R.drawable.wificredentialsrecovery,R.drawable.wifinspect,
			R.drawable.wifikeyrecovery,R.drawable.wifikill,R.drawable.wifileaks,R.drawable.sietebitwifipass,
			R.drawable.wifiprotector,R.drawable.wifiradar,R.drawable.wiglewifiwardriving,R.drawable.wirelesstether,
			R.drawable.wlanaudit,R.drawable.wpspin,R.drawable.zanti,R.drawable.zarchiver,
			R.drawable.zonerantivirus};
	
	/**
	 * Length of the current search text, overwritten at the start of each onTextChanged.
	 */
	int textlength = 0;
	/**
	 * Working lists filled by the filter and reused across keystrokes. Each call clears them
	 * first.
	 */
	ArrayList<String> text_sort=new ArrayList<String>();
	ArrayList<Integer> image_sort=new ArrayList<Integer>();
	
	/**
	 * Supplies rows to the ListView from two index-aligned arrays: labels in data_text, icon ids
	 * in data_image.
	 */
	class MyCustomAdapter extends BaseAdapter {
		
		String[] data_text;
		int[] data_image;
		
		/**
		 * Copies the filtered lists into arrays and unboxes each Integer. The loop runs to
		 * text.size(), so the image list must hold at least that many elements.
		 */
		MyCustomAdapter(ArrayList<String> text, ArrayList<Integer> image) {
			data_text = new String[text.size()];
			data_image = new int[image.size()];
			
			for(int i=0; i<text.size();i++)
			{
				data_text[i]=text.get(i);
				data_image[i]=image.get(i);
			}
		}
		/**
		 * Keeps references to the given arrays rather than copying them.
		 */
		MyCustomAdapter(String[] text, int[] image) {
			data_text = text;
			data_image = image;
		}
		
		MyCustomAdapter() {
			
		}
		
		@Override
		public int getCount() 
		{
			// The row count comes from the label array alone.
			return data_text.length;
		}
		@Override
		public String getItem(int position) 
		{
			return null;
		}
		@Override
		public long getItemId(int position) 
		{
			// An id is the row's position in the current list. After a new filter, the same id can
			// refer to a different entry.
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// Passing parent with false gives the row its layout parameters without attaching it.
			// convertView is not used, so every call inflates a new row.
			View row = getLayoutInflater().inflate(R.layout.search_listview, parent, false);
			TextView textview = (TextView) row.findViewById(R.id.TextView08);
			ImageView imageview = (ImageView) row.findViewById(R.id.ImageView08);
			
			textview.setText(data_text[position]);
			// The stored value is a drawable resource id, so it is set with setImageResource.
			imageview.setImageResource(data_image[position]);
			return row;
			
		}
	}
}
