/*
 * Shows the current local time for a fixed list of cities on one Android screen. onCreate inflates
 * the layout and stores one TextView per city in the fields below. onStart then calls showCityTime
 * once per field with a time-zone ID; showCityTime builds a calendar for the current instant in
 * that zone and writes a label such as "Wed 01:30PM". The fields are the only state the two
 * lifecycle methods share, so onCreate must run first, which the Android lifecycle ensures. Times
 * are computed only when onStart runs, and nothing here schedules later refreshes.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Declared as a View.OnClickListener, but onClick below has an empty body, so any view that uses
 * this activity as its click listener triggers nothing here.
 */
public class worldclock_sortbycountry extends BaseFragmentActivity implements View.OnClickListener  {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the call through to super.onCreate; skipping it makes the framework
		// throw when the activity starts.
		super.onCreate(savedInstanceState);
		// The layout must define every id looked up below. findViewById returns null for an id the
		// inflated layout lacks, and that null only fails later, as a NullPointerException in
		// showCityTime when onStart calls setText.
		setContentView(R.layout.noad_worldclock_sortbycountry);
		
		if (AdConfig.adFree) {
			showAd();
		}
		
		// Each lookup fills the field of the same city. The cast assumes the layout declares each
		// id as a TextView or a subclass of it; any other view type throws ClassCastException
		// here, during onCreate.
		accraTime = (TextView)findViewById(R.id.Accra_tm);
		addisTime = (TextView)findViewById(R.id.Addis_tm);
		adelaideTime = (TextView)findViewById(R.id.Adelaide_tm);
		algiersTime = (TextView)findViewById(R.id.Algiers_tm);
		almatyTime = (TextView)findViewById(R.id.Almaty_tm);
		ammanTime = (TextView)findViewById(R.id.Amman_tm);
		amsterdamTime = (TextView)findViewById(R.id.Amsterdam_tm);
		anadyrTime = (TextView)findViewById(R.id.Anadyr_tm);
		anchorageTime = (TextView)findViewById(R.id.Anchorage_tm);
		ankaraTime = (TextView)findViewById(R.id.Ankara_tm);
		antananarivoTime = (TextView)findViewById(R.id.Antananarivo_tm);
		asuncionTime = (TextView)findViewById(R.id.Asuncion_tm);
		athensTime = (TextView)findViewById(R.id.Athens_tm);
		atlantaTime = (TextView)findViewById(R.id.Atlanta_tm);
		aucklandTime = (TextView)findViewById(R.id.Auckland_tm);
		baghdadTime = (TextView)findViewById(R.id.Baghdad_tm);
		bangkokTime = (TextView)findViewById(R.id.Bangkok_tm);
		barcelonaTime = (TextView)findViewById(R.id.Barcelona_tm);
		beijingTime = (TextView)findViewById(R.id.Beijing_tm);
		beirutTime = (TextView)findViewById(R.id.Beirut_tm);
		belgradeTime = (TextView)findViewById(R.id.Belgrade_tm);
		berlinTime = (TextView)findViewById(R.id.Berlin_tm);
		bogotaTime = (TextView)findViewById(R.id.Bogota_tm);
		bostonTime = (TextView)findViewById(R.id.Boston_tm);
		brasiliaTime = (TextView)findViewById(R.id.Brasilia_tm);
		brisbaneTime = (TextView)findViewById(R.id.Brisbane_tm);
		brusselsTime = (TextView)findViewById(R.id.Brussels_tm);
		bucharestTime = (TextView)findViewById(R.id.Bucharest_tm);
		budapestTime = (TextView)findViewById(R.id.Budapest_tm);
		buenosTime = (TextView)findViewById(R.id.Buenos_tm);
		cairoTime = (TextView)findViewById(R.id.Cairo_tm);
		calgaryTime = (TextView)findViewById(R.id.Calgary_tm);
		canberraTime = (TextView)findViewById(R.id.Canberra_tm);
		capetownTime = (TextView)findViewById(R.id.Capetown_tm);
		caracasTime = (TextView)findViewById(R.id.Caracas_tm);
		casablancaTime = (TextView)findViewById(R.id.Casablanca_tm);
		chicagoTime = (TextView)findViewById(R.id.Chicago_tm);
		columbusTime = (TextView)findViewById(R.id.Columbus_tm);
		copenhagenTime = (TextView)findViewById(R.id.Copenhagen_tm);
		dallasTime = (TextView)findViewById(R.id.Dallas_tm);
		darEsSalaamTime = (TextView)findViewById(R.id.Dar_es_Salaam_tm);
		darwinTime = (TextView)findViewById(R.id.Darwin_tm);
		denverTime = (TextView)findViewById(R.id.Denver_tm);
		detroitTime = (TextView)findViewById(R.id.Detroit_tm);
		dhakaTime = (TextView)findViewById(R.id.Dhaka_tm);
		dohaTime = (TextView)findViewById(R.id.Doha_tm);
		dubaiTime = (TextView)findViewById(R.id.Dubai_tm);
		dublinTime = (TextView)findViewById(R.id.Dublin_tm);
		edmontonTime = (TextView)findViewById(R.id.Edmonton_tm);
		foshanTime = (TextView)findViewById(R.id.Foshan_tm);
		frankfurtTime = (TextView)findViewById(R.id.Frankfurt_tm);
		guatemalaTime = (TextView)findViewById(R.id.Guatemala_tm);
		halifaxTime = (TextView)findViewById(R.id.Halifax_tm);
		hanoiTime = (TextView)findViewById(R.id.Hanoi_tm);
		harareTime = (TextView)findViewById(R.id.Harare_tm);
		havanaTime = (TextView)findViewById(R.id.Havana_tm);
		helsinkiTime = (TextView)findViewById(R.id.Helsinki_tm);
		hongKongTime = (TextView)findViewById(R.id.HongKong_tm);
		honoluluTime = (TextView)findViewById(R.id.Honolulu_tm);
		houstonTime = (TextView)findViewById(R.id.Houston_tm);
		indianapolisTime = (TextView)findViewById(R.id.Indianapolis_tm);
		islamabadTime = (TextView)findViewById(R.id.Islamabad_tm);
		istanbulTime = (TextView)findViewById(R.id.Istanbul_tm);
		jakartaTime = (TextView)findViewById(R.id.Jakarta_tm);
		jerusalemTime = (TextView)findViewById(R.id.Jerusalem_tm);
		johannesburgTime = (TextView)findViewById(R.id.Johannesburg_tm);
		kabulTime = (TextView)findViewById(R.id.Kabul_tm);
		karachiTime = (TextView)findViewById(R.id.Karachi_tm);
		kathmanduTime = (TextView)findViewById(R.id.Kathmandu_tm);
		khartoumTime = (TextView)findViewById(R.id.Khartoum_tm);
		kingstonTime = (TextView)findViewById(R.id.Kingston_tm);
		kinshasaTime = (TextView)findViewById(R.id.Kinshasa_tm);
		kiritimatiTime = (TextView)findViewById(R.id.Kiritimati_tm);
		kolkataTime = (TextView)findViewById(R.id.Kolkata_tm);
		kualaLumpurTime = (TextView)findViewById(R.id.KualaLumpur_tm);
		kuwaitCityTime = (TextView)findViewById(R.id.KuwaitCity_tm);
		kyivTime = (TextView)findViewById(R.id.Kyiv_tm);
		laPazTime = (TextView)findViewById(R.id.LaPaz_tm);
		lagosTime = (TextView)findViewById(R.id.Lagos_tm);
		lahoreTime = (TextView)findViewById(R.id.Lahore_tm);
		lasVegasTime = (TextView)findViewById(R.id.LasVegas_tm);
		limaTime = (TextView)findViewById(R.id.Lima_tm);
		lisbonTime = (TextView)findViewById(R.id.Lisbon_tm);
		londonTime = (TextView)findViewById(R.id.London_tm);
		losAngelesTime = (TextView)findViewById(R.id.LosAngeles_tm);
		madridTime = (TextView)findViewById(R.id.Madrid_tm);
		managuaTime = (TextView)findViewById(R.id.Managua_tm);
		manilaTime = (TextView)findViewById(R.id.Manila_tm);
		melbourneTime = (TextView)findViewById(R.id.Melbourne_tm);
		mexicoCityTime = (TextView)findViewById(R.id.MexicoCity_tm);
		miamiTime = (TextView)findViewById(R.id.Miami_tm);
		minneapolisTime = (TextView)findViewById(R.id.Minneapolis_tm);
		minskTime = (TextView)findViewById(R.id.Minsk_tm);
		montevideoTime = (TextView)findViewById(R.id.Montevideo_tm);
		montrealTime = (TextView)findViewById(R.id.Montreal_tm);
		moscowTime = (TextView)findViewById(R.id.Moscow_tm);
		mumbaiTime = (TextView)findViewById(R.id.Mumbai_tm);
		nairobiTime = (TextView)findViewById(R.id.Nairobi_tm);
		nassauTime = (TextView)findViewById(R.id.Nassau_tm);
		delhiTime = (TextView)findViewById(R.id.Delhi_tm);
		newOrleansTime = (TextView)findViewById(R.id.NewOrleans_tm);
		newYorkTime = (TextView)findViewById(R.id.NewYork_tm);
		osloTime = (TextView)findViewById(R.id.Oslo_tm);	
		ottawaTime = (TextView)findViewById(R.id.Ottawa_tm);
		parisTime = (TextView)findViewById(R.id.Paris_tm);
		perthTime = (TextView)findViewById(R.id.Perth_tm);
		philadelphiaTime = (TextView)findViewById(R.id.Philadelphia_tm);
		phoenixTime = (TextView)findViewById(R.id.Phoenix_tm);
		pragueTime = (TextView)findViewById(R.id.Prague_tm);
		reykjavikTime = (TextView)findViewById(R.id.Reykjavik_tm);
		rioDeJaneiroTime = (TextView)findViewById(R.id.RiodeJaneiro_tm);
		riyadhTime = (TextView)findViewById(R.id.Riyadh_tm);
		romeTime = (TextView)findViewById(R.id.Rome_tm);
		sanFranciscoTime = (TextView)findViewById(R.id.SanFrancisco_tm);
		sanJuanTime = (TextView)findViewById(R.id.SanJuan_tm);
		sanSalvadorTime = (TextView)findViewById(R.id.SanSalvador_tm);
		santiagoTime = (TextView)findViewById(R.id.Santiago_tm);
		santoDomingoTime = (TextView)findViewById(R.id.SantoDomingo_tm);
		saoPauloTime = (TextView)findViewById(R.id.SaoPaulo_tm);
		seattleTime = (TextView)findViewById(R.id.Seattle_tm);
		seoulTime = (TextView)findViewById(R.id.Seoul_tm);
		shanghaiTime = (TextView)findViewById(R.id.Shanghai_tm);
		singaporeTime = (TextView)findViewById(R.id.Singapore_tm);
		sofiaTime = (TextView)findViewById(R.id.Sofia_tm);
		stJohnsTime = (TextView)findViewById(R.id.StJohns_tm);
		stockholmTime = (TextView)findViewById(R.id.Stockholm_tm);
		suvaTime = (TextView)findViewById(R.id.Suva_tm);
		sydneyTime = (TextView)findViewById(R.id.Sydney_tm);
		taipeiTime = (TextView)findViewById(R.id.Taipei_tm);
		tallinnTime = (TextView)findViewById(R.id.Tallinn_tm);
		tashkentTime = (TextView)findViewById(R.id.Tashkent_tm);
		tegucigalpaTime = (TextView)findViewById(R.id.Tegucigalpa_tm);
		tehranTime = (TextView)findViewById(R.id.Tehran_tm);
		tokyoTime = (TextView)findViewById(R.id.Tokyo_tm);
		torontoTime = (TextView)findViewById(R.id.Toronto_tm);
		vancouverTime = (TextView)findViewById(R.id.Vancouver_tm);
		viennaTime = (TextView)findViewById(R.id.Vienna_tm);
		warsawTime = (TextView)findViewById(R.id.Warsaw_tm);
		washingtonDcTime = (TextView)findViewById(R.id.WashingtonDC_tm);
		winnipegTime = (TextView)findViewById(R.id.Winnipeg_tm);
		yangonTime = (TextView)findViewById(R.id.Yangon_tm);
		zagrebTime = (TextView)findViewById(R.id.Zagreb_tm);
		
	}
	
	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one. Calendar numbers SUNDAY as 1 through SATURDAY as
	 * 7, so Sunday maps to index 0 and Saturday to 6. The array must keep this Sunday-first order
	 * and exactly seven entries, or labels show the wrong day or the lookup goes out of bounds.
	 */
	String[] dayNames = new String[] {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

	/**
	 * The city label views are assigned in onCreate and read in onStart. Each one stays null until
	 * onCreate has run.
	 */
	TextView accraTime;
	TextView addisTime;
	TextView adelaideTime;
	TextView algiersTime;
	TextView almatyTime;
	TextView ammanTime;
	TextView amsterdamTime;
	TextView anadyrTime;
	TextView anchorageTime;
	TextView ankaraTime;
	TextView antananarivoTime;
	TextView asuncionTime;
	TextView athensTime;
	TextView atlantaTime;
	TextView aucklandTime;
	TextView baghdadTime;
	TextView bangkokTime;
	TextView barcelonaTime;
	TextView beijingTime;
	TextView beirutTime;
	TextView belgradeTime;
	TextView berlinTime;
	TextView bogotaTime;
	TextView bostonTime;
	TextView brasiliaTime;
	TextView brisbaneTime;
	TextView brusselsTime;
	TextView bucharestTime;
	TextView budapestTime;
	TextView buenosTime;
	TextView cairoTime;
	TextView calgaryTime;
	TextView canberraTime;
	TextView capetownTime;
	TextView caracasTime;
	TextView casablancaTime;
	TextView chicagoTime;
	TextView columbusTime;
	TextView copenhagenTime;
	TextView dallasTime;
	TextView darEsSalaamTime;
	TextView darwinTime;
	TextView denverTime;
	TextView detroitTime;
	TextView dhakaTime;
	TextView dohaTime;
	TextView dubaiTime;
	TextView dublinTime;
	TextView edmontonTime;
	TextView foshanTime;
	TextView frankfurtTime;
	TextView guatemalaTime;
	TextView halifaxTime;
	TextView hanoiTime;
	TextView harareTime;
	TextView havanaTime;
	TextView helsinkiTime;
	TextView hongKongTime;
	TextView honoluluTime;
	TextView houstonTime;
	TextView indianapolisTime;
	TextView islamabadTime;
	TextView istanbulTime;
	TextView jakartaTime;
	TextView jerusalemTime;
	TextView johannesburgTime;
	TextView kabulTime;
	TextView karachiTime;
	TextView kathmanduTime;
	TextView khartoumTime;
	TextView kingstonTime;
	TextView kinshasaTime;
	TextView kiritimatiTime;
	TextView kolkataTime;
	TextView kualaLumpurTime;
	TextView kuwaitCityTime;
	TextView kyivTime;
	TextView laPazTime;
	TextView lagosTime;
	TextView lahoreTime;
	TextView lasVegasTime;
	TextView limaTime;
	TextView lisbonTime;
	TextView londonTime;
	TextView losAngelesTime;
	TextView madridTime;
	TextView managuaTime;
	TextView manilaTime;
	TextView melbourneTime;
	TextView mexicoCityTime;
	TextView miamiTime;
	TextView minneapolisTime;
	TextView minskTime;
	TextView montevideoTime;
	TextView montrealTime;
	TextView moscowTime;
	TextView mumbaiTime;
	TextView nairobiTime;
	TextView nassauTime;
	TextView delhiTime;
	TextView newOrleansTime;
	TextView newYorkTime;
	TextView osloTime;
	TextView ottawaTime;
	TextView parisTime;
	TextView perthTime;
	TextView philadelphiaTime;
	TextView phoenixTime;
	TextView pragueTime;
	TextView reykjavikTime;
	TextView rioDeJaneiroTime;
	TextView riyadhTime;
	TextView romeTime;
	TextView sanFranciscoTime;
	TextView sanJuanTime;
	TextView sanSalvadorTime;
	TextView santiagoTime;
	TextView santoDomingoTime;
	TextView saoPauloTime;
	TextView seattleTime;
	TextView seoulTime;
	TextView shanghaiTime;
	TextView singaporeTime;
	TextView sofiaTime;
	TextView stJohnsTime;
	TextView stockholmTime;
	TextView suvaTime;
	TextView sydneyTime;
	TextView taipeiTime;
	TextView tallinnTime;
	TextView tashkentTime;
	TextView tegucigalpaTime;
	TextView tehranTime;
	TextView tokyoTime;
	TextView torontoTime;
	TextView vancouverTime;
	TextView viennaTime;
	TextView warsawTime;
	TextView washingtonDcTime;
	TextView winnipegTime;
	TextView yangonTime;
	TextView zagrebTime;
	
	/**
	 * Required by View.OnClickListener. The empty body means clicks delivered here are ignored.
	 */
	@Override
	public void onClick(View view) {
	}

	/**
	 * Pads a value below 10 with one leading zero: 7 gives "07", 0 gives "00", and 45 gives "45".
	 * Callers pass an hour of 1 to 12 and a minute of 0 to 59, so the result is always two
	 * characters. A value of 100 or more would keep all its digits.
	 */
	private String formatTwoDigits(int number) {
		return number >= 10 ? String.valueOf(number) : "0" + String.valueOf(number);
	}
	/**
	 * Writes the current wall-clock time of the given zone into textview as day name, a space,
	 * zero-padded 12-hour time, then AM or PM with no space between, for example "Thu 09:05AM". A
	 * new calendar is made on each call, so each label reflects the instant it was computed.
	 * Labels filled in one onStart pass can therefore differ if a minute boundary falls during the
	 * loop.
	 */
	void showCityTime(TextView textview, String timeZoneArea) {
		
		String timeString;
		// GregorianCalendar(TimeZone) starts at the current time in that zone.
		// TimeZone.getTimeZone returns GMT for an ID it does not recognise instead of throwing, so
		// a mistyped zone ID silently shows GMT time.
		Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone(timeZoneArea));
		// DAY_OF_WEEK runs from 1 to 7, so subtracting one fits the seven-entry array. For
		// example, Thursday is 5, which gives index 4 and "Thu".
		timeString = dayNames[calendar.get(Calendar.DAY_OF_WEEK)-1] + " ";
		// Calendar.HOUR is the 12-hour field, from 0 to 11, so both midnight and noon read as 0.
		int hour = calendar.get(Calendar.HOUR);
		// Turns 0 into 12 so the label follows 12-hour clock convention. At 00:05, HOUR is 0,
		// which becomes "12:05AM". At 12:40 it becomes "12:40PM". At 13:30, HOUR is already 1 and
		// shows "01:30PM".
		if (hour == 0) {
			hour = 12;
		}
		// The minute is read from the same calendar as the hour, so both come from one instant.
		timeString += formatTwoDigits(hour) + ":" + formatTwoDigits(calendar.get(Calendar.MINUTE));
		// AM_PM is AM for hours 0 to 11 and PM for 12 to 23. It alone picks the suffix, because
		// HOUR cannot tell noon from midnight.
		boolean am = (calendar.get(Calendar.AM_PM) == Calendar.AM);
		if (am == true) {
			timeString += "AM";
		} else { 
			timeString += "PM";
		}
		// Throws NullPointerException if textview is null, for example when its id was missing
		// from the layout in onCreate.
		textview.setText(timeString);
	}

	/**
	 * onStart runs each time the activity becomes visible: after onCreate, and again when the user
	 * returns from another screen. The labels are refreshed only at those moments. While the
	 * screen stays open the minutes are not updated and will lag behind real time.
	 */
	@Override
	protected void onStart() {
		// Android requires the call through to super.onStart before this activity does its own
		// work.
		super.onStart();
		// Each call pairs one label field with one zone ID string, passed unchanged to
		// TimeZone.getTimeZone. Adding a city takes four matching pieces: a view in the layout, a
		// field, a findViewById line in onCreate, and a call here.
		showCityTime(accraTime, "GMT");
		showCityTime(addisTime, "Africa/Addis_Ababa");
		showCityTime(adelaideTime, "Australia/South");
		showCityTime(algiersTime, "Africa/Algiers");
		showCityTime(almatyTime, "Asia/Almaty");
		showCityTime(ammanTime, "Asia/Amman");
		showCityTime(amsterdamTime, "Europe/Amsterdam");
		showCityTime(anadyrTime, "Asia/Anadyr");
		showCityTime(anchorageTime, "America/Anchorage");
		// Zone IDs not written in Region/City form, such as "Turkey", "Hongkong" and
		// "Canada/Mountain", are passed as they stand. If the runtime does not recognise one, that
		// label falls back to GMT time as described in showCityTime.
		showCityTime(ankaraTime, "Turkey");
		showCityTime(antananarivoTime, "Indian/Antananarivo");
		showCityTime(asuncionTime, "America/Asuncion");
		showCityTime(athensTime, "Europe/Athens");
		// Several fields share one zone ID. America/New_York also serves Boston, Columbus, Miami,
		// Philadelphia and Washington DC, and America/Chicago serves Dallas, Houston, Minneapolis
		// and New Orleans. Those labels show the same text, give or take the instant each was
		// computed.
		showCityTime(atlantaTime, "America/New_York");
		showCityTime(aucklandTime, "Pacific/Auckland");
		showCityTime(baghdadTime, "Asia/Baghdad");
		showCityTime(bangkokTime, "Asia/Bangkok");
		showCityTime(barcelonaTime, "Europe/Amsterdam");
		showCityTime(beijingTime, "Asia/Shanghai");
		showCityTime(beirutTime, "Asia/Beirut");
		showCityTime(belgradeTime, "Europe/Belgrade");
		showCityTime(berlinTime, "Europe/Berlin");
		showCityTime(bogotaTime, "America/Bogota");
		showCityTime(bostonTime, "America/New_York");
		showCityTime(brasiliaTime, "America/Sao_Paulo");
		showCityTime(brisbaneTime, "Australia/Brisbane");
		showCityTime(brusselsTime, "Europe/Brussels");
		showCityTime(bucharestTime, "Europe/Bucharest");
		showCityTime(budapestTime, "Europe/Budapest");
		showCityTime(buenosTime, "America/Buenos_Aires");
		showCityTime(cairoTime, "Africa/Cairo"); 
		showCityTime(calgaryTime, "Canada/Mountain");
		showCityTime(canberraTime, "Australia/Canberra");
		showCityTime(capetownTime, "Africa/Johannesburg");
		showCityTime(caracasTime, "America/Caracas");
		showCityTime(casablancaTime, "Africa/Casablanca");
		showCityTime(chicagoTime, "America/Chicago");
		showCityTime(columbusTime, "America/New_York");
		showCityTime(copenhagenTime, "Europe/Copenhagen");
		showCityTime(dallasTime, "America/Chicago");
		showCityTime(darEsSalaamTime, "Africa/Dar_es_Salaam");
		showCityTime(darwinTime, "Australia/Darwin");
		showCityTime(denverTime, "America/Denver");
		showCityTime(detroitTime, "America/Detroit");
		showCityTime(dhakaTime, "Asia/Thimphu");
		showCityTime(dohaTime, "Asia/Qatar");
		showCityTime(dubaiTime, "Asia/Dubai");
		showCityTime(dublinTime, "Europe/Dublin");
		showCityTime(edmontonTime, "America/Edmonton");
		showCityTime(foshanTime, "Asia/Taipei");
		showCityTime(frankfurtTime, "Europe/Berlin");
		showCityTime(guatemalaTime, "America/Guatemala");
		showCityTime(halifaxTime, "America/Halifax");
		showCityTime(hanoiTime, "Asia/Bangkok");
		showCityTime(harareTime, "Africa/Harare");
		showCityTime(havanaTime, "America/Havana");
		showCityTime(helsinkiTime, "Europe/Helsinki");
		showCityTime(hongKongTime, "Hongkong");
		showCityTime(honoluluTime, "Pacific/Honolulu");
		showCityTime(houstonTime, "America/Chicago");
		showCityTime(indianapolisTime, "America/Indianapolis");
		showCityTime(islamabadTime, "Asia/Karachi");
		showCityTime(istanbulTime, "Europe/Istanbul");
		showCityTime(jakartaTime, "Asia/Jakarta");
		showCityTime(jerusalemTime,  "Asia/Jerusalem");
		showCityTime(johannesburgTime, "Africa/Johannesburg");
		showCityTime(kabulTime, "Asia/Kabul");
		showCityTime(karachiTime, "Asia/Karachi");
		showCityTime(kathmanduTime, "Asia/Katmandu");
		showCityTime(khartoumTime, "Africa/Khartoum");
		showCityTime(kingstonTime, "America/Jamaica");
		showCityTime(kinshasaTime, "Africa/Kinshasa");
		showCityTime(kiritimatiTime, "Pacific/Kiritimati");	
		// Kolkata, Mumbai and Delhi all use "Asia/Calcutta". Editing the ID for one of them does
		// not change the other two.
		showCityTime(kolkataTime, "Asia/Calcutta");
		showCityTime(kualaLumpurTime, "Asia/Kuala_Lumpur");
		showCityTime(kuwaitCityTime, "Asia/Kuwait");
		showCityTime(kyivTime, "Europe/Helsinki");
		showCityTime(laPazTime, "America/La_Paz");
		showCityTime(lagosTime, "Africa/Lagos");
		showCityTime(lahoreTime, "Asia/Karachi");
		showCityTime(lasVegasTime, "America/Los_Angeles");
		showCityTime(limaTime, "America/Lima");
		showCityTime(lisbonTime, "Europe/Lisbon");
		showCityTime(londonTime, "Europe/London");
		showCityTime(losAngelesTime, "America/Los_Angeles");
		showCityTime(madridTime, "Europe/Madrid");
		showCityTime(managuaTime, "America/Managua");
		showCityTime(manilaTime, "Asia/Manila");
		showCityTime(melbourneTime, "Australia/Melbourne");
		showCityTime(mexicoCityTime, "America/Mexico_City");
		showCityTime(miamiTime, "America/New_York");
		showCityTime(minneapolisTime, "America/Chicago");
		showCityTime(minskTime, "Europe/Minsk");
		showCityTime(montevideoTime, "America/Montevideo");
		showCityTime(montrealTime, "America/Montreal");
		showCityTime(moscowTime, "Europe/Moscow");
		showCityTime(mumbaiTime, "Asia/Calcutta");
		showCityTime(nairobiTime, "Africa/Nairobi");
		showCityTime(nassauTime, "America/Nassau");
		showCityTime(delhiTime, "Asia/Calcutta");
		showCityTime(newOrleansTime, "America/Chicago");
		showCityTime(newYorkTime, "America/New_York");
		showCityTime(osloTime, "Europe/Oslo");	
		showCityTime(ottawaTime, "Canada/Eastern");
		showCityTime(parisTime, "Europe/Paris");
		showCityTime(perthTime, "Australia/Perth");
		showCityTime(philadelphiaTime, "America/New_York");
		showCityTime(phoenixTime, "America/Phoenix");
		showCityTime(pragueTime, "Europe/Prague");
		showCityTime(reykjavikTime, "Atlantic/Reykjavik");
		showCityTime(rioDeJaneiroTime, "America/Sao_Paulo");
		showCityTime(riyadhTime, "Asia/Riyadh");
		showCityTime(romeTime, "Europe/Rome");
		showCityTime(sanFranciscoTime, "America/Los_Angeles");
		showCityTime(sanJuanTime, "America/Puerto_Rico");
		showCityTime(sanSalvadorTime, "America/El_Salvador");
		showCityTime(santiagoTime, "America/Santiago");
		showCityTime(santoDomingoTime, "America/Santo_Domingo");
		showCityTime(saoPauloTime, "America/Sao_Paulo");
		showCityTime(seattleTime, "America/Los_Angeles");
		showCityTime(seoulTime, "Asia/Seoul");
		showCityTime(shanghaiTime, "Asia/Shanghai");
		showCityTime(singaporeTime, "Asia/Singapore");
		showCityTime(sofiaTime, "Europe/Sofia");
		showCityTime(stJohnsTime, "America/St_Johns");
		showCityTime(stockholmTime, "Europe/Stockholm");
		showCityTime(suvaTime, "Pacific/Fiji");
		showCityTime(sydneyTime, "Australia/Sydney");
		showCityTime(taipeiTime, "Asia/Taipei");
		showCityTime(tallinnTime, "Europe/Tallinn");
		showCityTime(tashkentTime, "Asia/Tashkent");
		showCityTime(tegucigalpaTime, "America/Tegucigalpa");
		showCityTime(tehranTime, "Asia/Tehran");
		showCityTime(tokyoTime, "Asia/Tokyo");
		showCityTime(torontoTime, "America/Toronto");
		showCityTime(vancouverTime, "America/Vancouver");
		showCityTime(viennaTime, "Europe/Vienna");
		showCityTime(warsawTime, "Europe/Warsaw");
		showCityTime(washingtonDcTime, "America/New_York");
		showCityTime(winnipegTime, "America/Winnipeg");
		showCityTime(yangonTime, "Asia/Rangoon");
		// Each call writes only its own view, so the order of calls here does not change any
		// label. Keep this list in step with the fields and the onCreate lookups, since a field
		// with no call here keeps whatever text the layout gave it.
		showCityTime(zagrebTime, "Europe/Zagreb");
	}
}
