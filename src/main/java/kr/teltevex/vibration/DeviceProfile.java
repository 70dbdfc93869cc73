/*
 * Looks up calibration numbers for the running device from its Build.MODEL string and, for "Nexus
 * 7" units, also from Build.DEVICE. The numbers are a width value, an intensity and an offset. The
 * constructor settles all three in one pass through a long if/else-if chain of exact String.equals
 * tests, and the getters only read the results afterwards. A model that matches nothing keeps
 * intensity 5 and offset -12 and gets width -1.0f. isTablet later combines explicit model lists,
 * that width and the screen-size class of the stored Context's resources, so the Context must
 * still be usable when isTablet runs.
 */
package kr.teltevex.vibration;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Per-model calibration table keyed on the exact Build.MODEL string. It yields the device width (the
 * long side in mm) and an intensity/offset pair. The first matching branch wins, so a model listed
 * in two groups only ever gets the values of the earlier one.
 */
public final class DeviceProfile {
	/**
	 * Kept for later use. Each time isTablet runs past its model lists, it reads
	 * getResources().getConfiguration() through this field, so the answer follows the
	 * configuration current at that call. The constructor stores it without a null check, and
	 * isTablet dereferences it for every model that no explicit list catches.
	 */
	private Context context;
	/**
	 * Snapshot of Build.MODEL. Every test is String.equals, so matching is exact and
	 * case-sensitive. "HTC Desire Eye" and "HTC Desire EYE", or "HTC One SV" and "HTC One sv",
	 * need separate entries. Any other spelling of a listed model falls through to the unknown
	 * case with width -1.0f.
	 */
	private String deviceModel;
	/**
	 * After construction this is either a positive value from 61.0f to 409.5f set by a matched
	 * branch, or -1.0f when nothing matched, because every path through the chain assigns it.
	 * isTablet treats a value of zero or less as an unknown model, and only then lets the
	 * screen-size class decide.
	 */
	private float deviceWidth;
	/**
	 * Ends up between 0 and 15. Only the SM-N930S/SM-N935 group gets 0. The "Galaxy Nexus" branch,
	 * the SPH-M830/GT-S6810 group and most of the "HTC Sensation"/"HTC One S" group get 15.
	 */
	private int intensity;
	/**
	 * Always negative after construction, from -45 ("Galaxy Nexus") up to -3 (the SM-E500F/SM-J320
	 * group). Every branch that sets intensity also sets this field, except the SM-G110B/SM-G110M
	 * branch, which leaves the default -12 next to an intensity of 4.
	 */
	private int offset;

	/**
	 * Intensity 5 and offset -12 are the defaults. A branch that sets only deviceWidth keeps both,
	 * so those models share the defaults.
	 */
	public DeviceProfile(Context context) {
		// Read once, and every later comparison uses this copy, so the three model-based values
		// cannot change during the object's life. Only the two "Nexus 7" branches also consult
		// Build.DEVICE.
		this.deviceModel = Build.MODEL;
		this.intensity = 5;
		this.offset = -12;
		this.context = context;
		// These two models are tested before the large tablet chain and get the highest
		// device widths in the table.
		if (this.deviceModel.equals("SM-T670")) {
			// 409.5 is the largest width in the table. Neither this model nor the next one appears
			// in isTablet's lists, so both reach the width test there. Both return true (409.5 and
			// 408.8 are above 160) whatever the screen-size class reports.
			this.deviceWidth = 409.5f;
		} else if (this.deviceModel.equals("ASUS Tablet P1801-T")) {
			// A match on either outer branch skips the whole inner chain, so no entry further down
			// can override these two models. As in every width-only branch, intensity and offset
			// stay at 5 and -12.
			this.deviceWidth = 408.8f;
		} else {
            /*			Tablets			*/
			if (this.deviceModel.equals("SM-P900") ||
					this.deviceModel.equals("SM-P905") ||
					this.deviceModel.equals("SM-P905M") ||
					this.deviceModel.equals("SM-T900")) {
				// 262.5 is the widest entry of the inner chain. None of these four strings appears
				// in isTablet's lists, so they are reported as tablets through the width test
				// above 160. Their intensity and offset keep the defaults 5 and -12.
				deviceWidth = 262.5f;
			} else if (this.deviceModel.equals("SM-T800") ||
					this.deviceModel.equals("SM-T805") ||
					this.deviceModel.equals("SM-T520")) {
				this.deviceWidth = 225.5f;
			} else if (this.deviceModel.equals("Nexus 10")) {
				// A single-model branch that overrides the pair as well, so "Nexus 10" ends with
				// 216.8, 8, -15. The same 8/-15 pair recurs for the Xoom group and several
				// SM-T3xx/SM-T2xx groups further down, while the neighbouring 216.8 groups keep
				// 5/-12.
				this.deviceWidth = 216.8f;
				this.intensity = 8;
				this.offset = -15;
			} else if (this.deviceModel.equals("SM-P600") ||
					this.deviceModel.equals("SM-P601") ||
					this.deviceModel.equals("SM-P602") ||
					this.deviceModel.equals("SM-P605") ||
					this.deviceModel.equals("SM-P605M") ||
					this.deviceModel.equals("SM-P605S") ||
					this.deviceModel.equals("SM-P605V")) {
				// This branch and the next four give the same result: 216.8 with the default pair.
				// They differ only in the model strings they list. A string can move between them
				// without changing any getter's value. Moving it into a branch that also sets
				// intensity and offset would change those two values.
				deviceWidth = 216.8f;
			} else if (this.deviceModel.equals("SO-05G") ||
					this.deviceModel.equals("SGP771") ||
					this.deviceModel.equals("AT10PE-A") ||
					this.deviceModel.equals("F-02F") ||
					this.deviceModel.equals("Lenovo YT3-X90X")) {
				deviceWidth = 216.8f;
			} else if (this.deviceModel.equals("SM-T580") || this.deviceModel.equals("SM-T585") || this.deviceModel.equals("SM-P585N0")) {
				// SM-T580 and SM-T585 end here as 216.8 tablets. SM-P585N0 gets the same width,
				// but isTablet's first false list names it, so the test for widths above 160 is
				// never reached for it.
				deviceWidth = 216.8f;
			} else if (this.deviceModel.equals("SO-03E") ||
					this.deviceModel.equals("SGP311") ||
					this.deviceModel.equals("SGP312") ||
					this.deviceModel.equals("SGP321") ||
					this.deviceModel.equals("SGP511")) {
				deviceWidth = 216.8f;
			} else if (this.deviceModel.equals("ASUS Transformer Pad TF700T") ||
					this.deviceModel.equals("P01T_1") ||
					this.deviceModel.equals("A701") ||
					this.deviceModel.equals("MediaPad 10 FHD")) {
				// All four models get 216.8. Only P01T_1 is named in isTablet's last false list.
				// The other three reach the width test and are reported as tablets.
				deviceWidth = 216.8f;
				if (this.deviceModel.equals("ASUS Transformer Pad TF700T")) {
				}
			} else if (this.deviceModel.equals("Xoom") ||
					this.deviceModel.equals("MZ505") ||
					this.deviceModel.equals("MZ601") ||
					this.deviceModel.equals("MZ602") ||
					this.deviceModel.equals("MZ603") ||
					this.deviceModel.equals("MZ604") ||
					this.deviceModel.equals("MZ605") ||
					this.deviceModel.equals("MZ606") ||
					this.deviceModel.equals("MZ617") ||
					this.deviceModel.equals("MZ607") ||
					this.deviceModel.equals("MZ608") ||
					this.deviceModel.equals("MZ609") ||
					this.deviceModel.equals("MZ616") ||
					this.deviceModel.equals("XOOM 2")) {
				// The Xoom family gets 216.9 with 8/-15. "Xoom" and "XOOM 2" differ in spelling
				// and case, so the exact comparison finds each one only through its own string.
				deviceWidth = 216.9f;
				this.intensity = 8;
				this.offset = -15;
			} else if (this.deviceModel.equals("SHW-M480S") || this.deviceModel.equals("SHW-M480K") || this.deviceModel.equals("SHW-M480W")) {
				// Same 216.8 width as the groups above, but a much stronger pair, 12/-24. Width
				// and pair are independent here. When a model moves between branches, both its
				// width and its pair follow the branch it lands in.
				deviceWidth = 216.8f;
				this.intensity = 12;
				this.offset = -24;
			} else if (this.deviceModel.equals("SHV-E230S") ||
					this.deviceModel.equals("SHV-E230K") ||
					this.deviceModel.equals("GT-N8000") ||
					this.deviceModel.equals("GT-N8005") ||
					this.deviceModel.equals("GT-N8010") ||
					this.deviceModel.equals("GT-N8013") ||
					this.deviceModel.equals("GT-N8020") ||
					this.deviceModel.equals("SCH-I925")) {
				// 216.6 with 12/-21. The intensity matches the SHW-M480 group above, but the
				// offset differs by 3. Merging the two groups would therefore change getOffset for
				// one of them.
				deviceWidth = 216.6f;
				this.intensity = 12;
				this.offset = -21;
				if (this.deviceModel.equals("SHV-E230S") || this.deviceModel.equals("SHV-E230K")) {
				}
			} else if (this.deviceModel.equals("SHW-M380S") ||
					this.deviceModel.equals("SHW-M380K") ||
					this.deviceModel.equals("SHW-M380W") ||
					this.deviceModel.equals("SCH-I905") ||
					this.deviceModel.equals("GT-P7500") ||
					this.deviceModel.equals("GT-P7500M") ||
					this.deviceModel.equals("GT-P7500R") ||
					this.deviceModel.equals("GT-P7501") ||
					this.deviceModel.equals("GT-P7510") ||
					this.deviceModel.equals("GT-P7511") ||
					this.deviceModel.equals("SC-01D")) {
				// This group and the next one (GT-P5100 through SM-T535) both end with 216.8, 7,
				// -9, so a model in either gets identical getter results.
				deviceWidth = 216.8f;
				this.intensity = 7;
				this.offset = -9;
			} else if (this.deviceModel.equals("GT-P5100") ||
					this.deviceModel.equals("GT-P5110") ||
					this.deviceModel.equals("GT-P5113") ||
					this.deviceModel.equals("SGH-T779") ||
					this.deviceModel.equals("SCH-I915") ||
					this.deviceModel.equals("SAMSUNG-SGH-I497") ||
					this.deviceModel.equals("SGH-I497") ||
					this.deviceModel.equals("GT-P5210") ||
					this.deviceModel.equals("GT-P5200") ||
					this.deviceModel.equals("GT-P5220") ||
					this.deviceModel.equals("SM-T530") ||
					this.deviceModel.equals("SM-T530NN") ||
					this.deviceModel.equals("SM-T530NU") ||
					this.deviceModel.equals("SM-T531") ||
					this.deviceModel.equals("SM-T535")) {
				deviceWidth = 216.8f;
				this.intensity = 7;
				this.offset = -9;
			} else if (this.deviceModel.equals("LG-V700n") ||
					this.deviceModel.equals("VK700")) {
				// LG-V700n/VK700 and the Transformer group below both end with 215.5 and the
				// default pair. Neither group is named in isTablet's lists, so both count as
				// tablets there.
				deviceWidth = 215.5f;
			} else if (this.deviceModel.equals("Transformer TF101") ||
					this.deviceModel.equals("Transformer TF101G") ||
					this.deviceModel.equals("Transformer Prime TF201") ||
					this.deviceModel.equals("ASUS Transformer Pad TF300T") ||
					this.deviceModel.equals("ASUS Transformer Pad TF300TG")) {
				deviceWidth = 215.5f;
			} else if (this.deviceModel.equals("HTC PG09410") ||
					this.deviceModel.equals("A500") ||
					this.deviceModel.equals("A501") ||
					this.deviceModel.equals("A511") ||
					this.deviceModel.equals("A200") ||
					this.deviceModel.equals("A211") ||
					this.deviceModel.equals("ARCHOS 101G9") ||
					this.deviceModel.equals("LIFETAB_P9514") ||
					this.deviceModel.equals("F-01D") ||
					this.deviceModel.equals("AT100") ||
					this.deviceModel.equals("AT200") ||
					this.deviceModel.equals("AT300") ||
					this.deviceModel.equals("SmartTab10") ||
					this.deviceModel.equals("SmartTabII10") ||
					this.deviceModel.equals("MediaPad T2 10.0 Pro") ||
					this.deviceModel.equals("MediaPad 10 LINK") ||
					this.deviceModel.equals("Lenovo B8000-F") ||
					this.deviceModel.equals("Novo 10 Hero QuadCore")) {
				// 210.7 with the default pair. Of this group, only "MediaPad T2 10.0 Pro" is in
				// isTablet's last false list. Models such as A500 or AT100 pass the width test and
				// are reported as tablets.
				deviceWidth = 210.7f;
			} else if (this.deviceModel.equals("SM-T810") ||
					this.deviceModel.equals("SM-T813") ||
					this.deviceModel.equals("SM-T815") ||
					this.deviceModel.equals("SM-T815N0") ||
					this.deviceModel.equals("SM-T815Y") ||
					this.deviceModel.equals("SM-T820")) {
				// These six strings, together with SM-P585N0, make up isTablet's first false list,
				// so 196.5 never makes them tablets. getDeviceWidth still returns 196.5 for them.
				// ASUS_P00I below shares 196.5 and is forced to false by isTablet's last list.
				deviceWidth = 196.5f;

			} else if (this.deviceModel.equals("ASUS_P00I")) {
				deviceWidth = 196.5f;
			} else if (this.deviceModel.equals("SM-T550") || this.deviceModel.equals("SM-P550") ||
					this.deviceModel.equals("SM-T555") || this.deviceModel.equals("SM-P555") || this.deviceModel.equals("SM-P555S")) {
				// Only intensity moves away from the default here: 6 instead of 5, while offset
				// -12 equals the default. These models have width 196.5 and no list entry in
				// isTablet, so they are tablets.
				deviceWidth = 196.5f;
				this.intensity = 6;
				this.offset = -12;
			} else if (this.deviceModel.equals("SM-T560") || this.deviceModel.equals("SM-T560NU") ||
					this.deviceModel.equals("SM-T561") || this.deviceModel.equals("SM-T567V")) {
				// One branch, two isTablet outcomes. SM-T560 and SM-T560NU reach the width test
				// and return true (206.5 is above 160). SM-T561 and SM-T567V are stopped earlier
				// by their own false list.
				deviceWidth = 206.5f;
			} else if (this.deviceModel.equals("Sony Tablet S") ||
					this.deviceModel.equals("SGPT12")) {
				deviceWidth = 202.0f;
			} else if (this.deviceModel.equals("BNTV600") ||
					this.deviceModel.equals("BN NookHD+")) {
				// 193.0 here and 191.0 in the next branch, both with the default pair. Both are
				// above 160 and neither group is named in isTablet's lists, so these models are
				// tablets there.
				deviceWidth = 193.0f;
			} else if (this.deviceModel.equals("KFAPWA") ||
					this.deviceModel.equals("KFAPWI") ||
					this.deviceModel.equals("KFJWA") ||
					this.deviceModel.equals("KFJWI")) {
				deviceWidth = 191.0f;
			} else if (this.deviceModel.equals("Nexus 9")) {
				// "Nexus 9" gets 180.0, but isTablet's last false list names it, so it is never
				// reported as a tablet despite the width.
				deviceWidth = 180.0f;
			} else if (this.deviceModel.equals("LG-LU8300") ||
					this.deviceModel.equals("L-06C") ||
					this.deviceModel.equals("LG-V900")) {
				deviceWidth = 192.0f;
			} else if (this.deviceModel.equals("SHV-E140S") ||
					this.deviceModel.equals("SHV-E140K") ||
					this.deviceModel.equals("SHV-E140L") ||
					this.deviceModel.equals("GT-P7300") ||
					this.deviceModel.equals("GT-P7310") ||
					this.deviceModel.equals("SAMSUNG-SGH-I957")) {
				// 192.0 with 12/-24. No SHV-E140/GT-P7300 string is named in any isTablet list, so
				// they count as tablets. The LG group just above shares 192.0 but keeps the
				// default pair.
				deviceWidth = 192.0f;
				this.intensity = 12;
				this.offset = -24;
			} else if (this.deviceModel.equals("SM-T320") ||
					this.deviceModel.equals("SM-T325") ||
					this.deviceModel.equals("SM-T700") ||
					this.deviceModel.equals("SM-T705") ||
					this.deviceModel.equals("SM-T705M") ||
					this.deviceModel.equals("SM-T705Y") ||
					this.deviceModel.equals("SC-03G")) {
				// 180.3 with 8/-15. Every model of this group is in isTablet's last false list.
				// That list also names SM-T321, which has no entry in the constructor, so
				// getDeviceWidth returns -1.0f for it while isTablet still returns false.
				deviceWidth = 180.3f;
				this.intensity = 8;
				this.offset = -15;
			} else if (this.deviceModel.equals("LG-V500") ||
					this.deviceModel.equals("VK810 4G")) {
				// Of these two, only LG-V500 is in isTablet's false list. VK810 4G reaches the
				// width test and returns true (178.0 is above 160).
				deviceWidth = 178.0f;
			} else if (this.deviceModel.equals("AST21")) {
				deviceWidth = 172.0f;
			} else if (this.deviceModel.equals("GT-N5100") ||
					this.deviceModel.equals("GT-N5105") ||
					this.deviceModel.equals("GT-N5110") ||
					this.deviceModel.equals("GT-N5120") ||
					this.deviceModel.equals("SHW-M500W")) {
				// 172.0 with the default pair, and all five models are in isTablet's last false
				// list. AST21 just above shares the width and is not listed, so it is a tablet.
				deviceWidth = 172.0f;
			} else if (this.deviceModel.equals("SM-T310") || this.deviceModel.equals("SM-T311") || this.deviceModel.equals("SM-T315") ||
					this.deviceModel.equals("SM-T330") || this.deviceModel.equals("SM-T330NU") || this.deviceModel.equals("SM-T331") ||
					this.deviceModel.equals("SM-T335") || this.deviceModel.equals("SM-T337V") ||
					this.deviceModel.equals("SM-T360") || this.deviceModel.equals("SM-T365") || this.deviceModel.equals("SM-T377T")) {
				// 172.0 with 8/-15. SM-T310 through SM-T337V are in isTablet's false list.
				// SM-T360, SM-T365 and SM-T377T are not, so for them 172.0 being above 160 gives
				// true.
				deviceWidth = 172.0f;
				this.intensity = 8;
				this.offset = -15;
			} else if (this.deviceModel.equals("SM-T710") || this.deviceModel.equals("SM-T715") || this.deviceModel.equals("SM-T715N0") ||
					this.deviceModel.equals("SM-T719") || this.deviceModel.equals("SM-T350") || this.deviceModel.equals("SM-T355") ||
					this.deviceModel.equals("SM-T355C") || this.deviceModel.equals("SM-T355Y") ||
					this.deviceModel.equals("SM-P350") || this.deviceModel.equals("SM-P355")) {
				// 163.0 with 8/-15. SM-T710, SM-T715, SM-T715N0 and SM-T719 are forced to false by
				// isTablet's last list. SM-T350, SM-T355, SM-T355C, SM-T355Y, SM-P350 and SM-P355
				// are not listed, and 163.0 makes them tablets.
				deviceWidth = 163.0f;
				this.intensity = 8;
				this.offset = -15;
			} else if (this.deviceModel.equals("P01MA")){
				// P01MA shares 163.0 with the group above, keeps the default pair and is in
				// isTablet's last false list. LG-V480 (172.0) and "ARCHOS 80G9" (173.0) below are
				// unlisted, so they are tablets.
				deviceWidth = 163.0f;
			} else if (this.deviceModel.equals("LG-V480")){
				deviceWidth = 172.0f;
			} else if (this.deviceModel.equals("ARCHOS 80G9")){
				deviceWidth = 173.0f;
			} else if (this.deviceModel.equals("HP Slate 8 Pro") ||
					this.deviceModel.equals("LIFETAB_S786X")) {
				// 160.5 is the smallest width that still passes isTablet's strict test for widths
				// above 160. LIFETAB_S786X is also in the explicit true list, so it would be a
				// tablet even without that margin.
				deviceWidth = 160.5f;
			} else if (this.deviceModel.equals("SHV-E150S") ||
					this.deviceModel.equals("GT-P6800") ||
					this.deviceModel.equals("SC-01E")) {
				// 165.0 with 12/-24. SHV-E150S is a tablet by width. GT-P6800 and SC-01E are
				// forced to false by isTablet's last list.
				deviceWidth = 165.0f;
				this.intensity = 12;
				this.offset = -24;
			} else if (this.deviceModel.equals("Nexus 7") && (Build.DEVICE.equals("flo") || Build.DEVICE.equals("deb"))) {
				// 151.1 is positive and below 160, so isTablet returns false for this "Nexus 7"
				// even on an XLARGE screen.
				deviceWidth = 151.1f;
				this.intensity = 8;
				this.offset = -24;
			} else if (this.deviceModel.equals("SH-08E") ||
					this.deviceModel.equals("SH-06F") ||
					this.deviceModel.equals("KFTHWA") ||
					this.deviceModel.equals("KFTHWI")) {
				deviceWidth = 151.1f;
			} else if (this.deviceModel.equals("SM-T230") ||
					this.deviceModel.equals("SM-T230NU") ||
					this.deviceModel.equals("SM-T230NT") ||
					this.deviceModel.equals("SM-T231") ||
					this.deviceModel.equals("SM-T235") ||
					this.deviceModel.equals("SM-T237P") ||
					this.deviceModel.equals("SM-T239M") ||
					this.deviceModel.equals("SM-T285YD")) {
				// 150.7 with 8/-15. The width is below 160 and these strings are not in isTablet's
				// true list, so these models are not tablets there.
				deviceWidth = 150.7f;
				this.intensity = 8;
				this.offset = -15;
			} else if (this.deviceModel.equals("Nexus 7") && (Build.DEVICE.equals("grouper") || Build.DEVICE.equals("tilapia"))) {
				// The second "Nexus 7" variant gets 10/-18 instead of 8/-24. The two Build.DEVICE
				// sets do not overlap, so the order of the two "Nexus 7" branches does not affect
				// the result.
				deviceWidth = 150.7f;
				this.intensity = 10;
				this.offset = -18;
			} else if (this.deviceModel.equals("KFTT") ||
					this.deviceModel.equals("KFSOWI") ||
					this.deviceModel.equals("KFASWI")) {
				// 150.4 with 10/-24. The width-only group below shares 150.4 but keeps the default
				// pair.
				deviceWidth = 150.4f;
				this.intensity = 10;
				this.offset = -24;
			} else if (this.deviceModel.equals("LG-V400") ||
					this.deviceModel.equals("LG-V410") ||
					this.deviceModel.equals("LGUK410") ||
					this.deviceModel.equals("TegraNote-P1640") ||
					this.deviceModel.equals("HP Slate 7 Voice Tab") ||
					this.deviceModel.equals("N-08D") ||
					this.deviceModel.equals("N-06D") ||
					this.deviceModel.equals("ME173X") ||
					this.deviceModel.equals("ME371MG") ||
					this.deviceModel.equals("ASUS MeMO Pad 7") ||
					this.deviceModel.equals("SHT21")) {
				deviceWidth = 150.4f;
			} else if (this.deviceModel.equals("SM-T255S")) {
				// SM-T255S (145.0) and PantechP4100 (162.0) both keep the default pair.
				// PantechP4100 passes isTablet's test for widths above 160, while 145.0 does not.
				deviceWidth = 145.0f;
			} else if (this.deviceModel.equals("PantechP4100")) {
				deviceWidth = 162.0f;
			} else if (this.deviceModel.equals("SHW-M180S") ||
					this.deviceModel.equals("SHW-M185S") ||
					this.deviceModel.equals("SHW-M180K") ||
					this.deviceModel.equals("SHW-M180L") ||
					this.deviceModel.equals("SHW-M180W") ||
					this.deviceModel.equals("GT-P1000") ||
					this.deviceModel.equals("GT-P1010") ||
					this.deviceModel.equals("GT-P1013") ||
					this.deviceModel.equals("GT-P1000L") ||
					this.deviceModel.equals("GT-P1000M") ||
					this.deviceModel.equals("GT-P1000N") ||
					this.deviceModel.equals("GT-P1000R") ||
					this.deviceModel.equals("GT-P1000T") ||
					this.deviceModel.equals("SPH-P100") ||
					this.deviceModel.equals("SCH-I800") ||
					this.deviceModel.equals("SGH-T849") ||
					this.deviceModel.equals("SC-01C")) {
				// 153.5 with 6/-18, the same result as the next group. The Kindle/Nook group after
				// them has the same width with the default pair.
				deviceWidth = 153.5f;
				this.intensity = 6;
				this.offset = -18;
			} else if (this.deviceModel.equals("SHW-M430W") ||
					this.deviceModel.equals("GT-P6200") ||
					this.deviceModel.equals("GT-P6200L") ||
					this.deviceModel.equals("GT-P6201") ||
					this.deviceModel.equals("GT-P6210") ||
					this.deviceModel.equals("SC-02D") ||
					this.deviceModel.equals("GT-P3100") ||
					this.deviceModel.equals("GT-P3100B") ||
					this.deviceModel.equals("GT-P3110") ||
					this.deviceModel.equals("GT-P3113") ||
					this.deviceModel.equals("SCH-i705") ||
					this.deviceModel.equals("SM-T210") ||
					this.deviceModel.equals("SM-T210R") ||
					this.deviceModel.equals("SM-T2105") ||
					this.deviceModel.equals("SM-T110") ||
					this.deviceModel.equals("SM-T111") ||
					this.deviceModel.equals("SM-T111M") ||
					this.deviceModel.equals("SM-T113") ||
					this.deviceModel.equals("SM-T113NU") ||
					this.deviceModel.equals("SM-T116") ||
					this.deviceModel.equals("SM-T116BU") ||
					this.deviceModel.equals("SM-T116NU") ||
					this.deviceModel.equals("SM-T211") ||
					this.deviceModel.equals("SM-T211M") ||
					this.deviceModel.equals("SM-T215") ||
					this.deviceModel.equals("SM-T217S") ||
					this.deviceModel.equals("SM-T217T") ||
					this.deviceModel.equals("SAMSUNG-SM-T217A")) {
				// GT-P6200 and GT-P6210 get 153.5 here, which alone would make isTablet return
				// false. They are in its first list, so it returns true before the width is
				// consulted. GT-P6200L and GT-P6201 from the same branch are not listed and return
				// false.
				deviceWidth = 153.5f;
				this.intensity = 6;
				this.offset = -18;
			} else if (this.deviceModel.equals("Kindle Fire") ||
					this.deviceModel.equals("Amazon Kindle Fire") ||
					this.deviceModel.equals("KFOT") ||
					this.deviceModel.equals("NookColor") ||
					this.deviceModel.equals("NookTablet") ||
					this.deviceModel.equals("HP Slate 7") ||
					this.deviceModel.equals("Novo7 Aurora") ||
					this.deviceModel.equals("GT-7240") ||
					this.deviceModel.equals("A100") ||
					this.deviceModel.equals("A101") ||
					this.deviceModel.equals("SmartPad7503G")) {
				// A100 and A101 get 153.5 with the default pair. Like GT-P6200, they become
				// tablets only through isTablet's explicit true list, while the rest of this group
				// returns false.
				deviceWidth = 153.5f;
			} else if (this.deviceModel.equals("C6802") ||
					this.deviceModel.equals("C6833") ||
					this.deviceModel.equals("SOL24")) {
				// From here to the end of the chain every width is at most 139.2. isTablet can
				// therefore report a model from the rest of the chain as a tablet only through its
				// explicit true list, which from this part names just VS890 4G.
				deviceWidth = 134.5f;
				this.intensity = 10;
				this.offset = -35;
			} else if (this.deviceModel.equals("SHV-E310S") || this.deviceModel.equals("SHV-E310K")
					|| this.deviceModel.equals("SHV-E310L") || this.deviceModel.equals("GT-I9200")
					|| this.deviceModel.equals("GT-I9205") || this.deviceModel.equals("SCH-R960")
					|| this.deviceModel.equals("SGH-M819N") || this.deviceModel.equals("SAMSUNG-SGH-I527")) {
				// 139.2 with 9/-18. The same pair appears again for the SM-A9000 group and the
				// GT-I9150 group further down, with widths 124.2 and 128.0.
				deviceWidth = 139.2f;
				this.intensity = 9;
				this.offset = -18;
			} else if (this.deviceModel.equals("SM-N950N")
					|| this.deviceModel.equals("SM-N950C")
					|| this.deviceModel.equals("SM-N950F")
					|| this.deviceModel.equals("SM-N950G")
					|| this.deviceModel.equals("SM-N950P")
					|| this.deviceModel.equals("SM-N9500")
					|| this.deviceModel.equals("SM-N9508")
					|| this.deviceModel.equals("SAMSUNG-SM-N950A")
					|| this.deviceModel.equals("SM-N950R4")
					|| this.deviceModel.equals("SM-N950T")
					|| this.deviceModel.equals("SM-N950U")
					|| this.deviceModel.equals("SM-N950V")) {
				// Intensity 2 is shared by this group, the SM-G955 group and the SM-G950 group.
				// All three use offset -12, with widths 136.1, 134.0 and 123.2.
				deviceWidth = 136.1f;
				this.intensity = 2;
				this.offset = -12;
			} else if (this.deviceModel.equals("SM-G955N")
					|| this.deviceModel.equals("SAMSUNG-SM-G955A")
					|| this.deviceModel.equals("SM-G955F")
					|| this.deviceModel.equals("SM-G955I")
					|| this.deviceModel.equals("SM-G955T")
					|| this.deviceModel.equals("SM-G955U")
					|| this.deviceModel.equals("SM-G955V")
					|| this.deviceModel.equals("SM-G955P")
					|| this.deviceModel.equals("SM-G955W")
					|| this.deviceModel.equals("SM-G955X")
					|| this.deviceModel.equals("SM-G9550")
			) {
				deviceWidth = 134.0f;
				this.intensity = 2;
				this.offset = -12;
			} else if (this.deviceModel.equals("SM-A9000")
					|| this.deviceModel.equals("SM-A910F")
					|| this.deviceModel.equals("SM-C9000")
					|| this.deviceModel.equals("SM-G750F")
					|| this.deviceModel.equals("SM-G750H")
				) {
			// 124.2 with 9/-18. The LG-F340K group below has the same width with 4/-15, and the
			// Sony E5533 group has it with 3/-12, so equal widths do not imply equal pairs.
			deviceWidth = 124.2f;
			this.intensity = 9;
			this.offset = -18;
			} else if (this.deviceModel.equals("Nexus 6")) {
				deviceWidth = 124.0f;
			} else if (this.deviceModel.equals("LG-F340K") || this.deviceModel.equals("LGL23") || this.deviceModel.equals("LG-LS995")
					|| this.deviceModel.equals("LG-D950") || this.deviceModel.equals("LG-D955") ||this.deviceModel.equals("LG-D956")
					|| this.deviceModel.equals("LG-D959")) {
				deviceWidth = 124.2f;
				this.intensity = 4;
				this.offset = -15;
			} else if (this.deviceModel.equals("E5533") || this.deviceModel.equals("D5303") || this.deviceModel.equals("D5306")
					|| this.deviceModel.equals("D5322")){
				deviceWidth = 124.2f;
				this.intensity = 3;
				this.offset = -12;
			} else if (this.deviceModel.equals("KFARWI")) {
				// KFARWI is the only Kindle string in this part of the chain. It gets 129.2 with
				// 10/-24, the same pair as the KFTT group in the tablet section.
				deviceWidth = 129.2f;
				this.intensity = 10;
				this.offset = -24;
			} else if (deviceModel.equals("LG-F350S") || deviceModel.equals("LG-F350K") || deviceModel.equals("LG-F350L") ||
					deviceModel.equals("LG-D837") || deviceModel.equals("LG-D838")) {
				deviceWidth = 124.4f;
				this.intensity = 8;
				this.offset = -24;
			} else if (deviceModel.equals("HTC6600LVW") || deviceModel.equals("HTC One max") || deviceModel.equals("HTC_One_max")) {
				// Three spellings of one model, one of them with underscores, each listed
				// separately for the exact comparison. They get 129.5 and the default pair.
				deviceWidth = 129.5f;
			} else if (deviceModel.equals("SM-G950N")
					|| deviceModel.equals("SAMSUNG-SM-G950A")
					|| deviceModel.equals("SM-G950F")
					|| deviceModel.equals("SM-G950I")
					|| deviceModel.equals("SM-G950T")
					|| deviceModel.equals("SM-G950U")
					|| deviceModel.equals("SM-G950V")
					|| deviceModel.equals("SM-G950P")
					|| deviceModel.equals("SM-G950W8")
					|| deviceModel.equals("SM-G950W")
					|| deviceModel.equals("SM-G950X")
					|| deviceModel.equals("SM-G9500")) {
				deviceWidth = 123.2f;
				this.intensity = 2;
				this.offset = -12;
			} else if (this.deviceModel.equals("GT-I9150")
					|| this.deviceModel.equals("GT-I9152")
					|| this.deviceModel.equals("GT-I9158")
					|| this.deviceModel.equals("GT-I9158V")
					|| this.deviceModel.equals("SCH-P709E")
					|| this.deviceModel.equals("YP-GP1")) {
				deviceWidth = 128.0f;
				this.intensity = 9;
				this.offset = -18;
			} else if (deviceModel.equals("SM-N930S") || deviceModel.equals("SM-N930F") || deviceModel.equals("SM-N935S")
					|| deviceModel.equals("SM-N935K")
					|| deviceModel.equals("SM-N935L")
					|| deviceModel.equals("SM-N935F")
					|| deviceModel.equals("SM-N935FD")
					) {
				// This is the only branch in the table that sets intensity 0, and it also sets
				// offset -12, the default value. All seven models end with 125.5, 0, -12.
				deviceWidth = 125.5f;
				this.intensity = 0;
				this.offset = -12;
			} else if (deviceModel.equals("SM-N920S")
					|| deviceModel.equals("SM-N920K")
					|| deviceModel.equals("SM-N920L")
					|| deviceModel.equals("SM-N920C")
					|| deviceModel.equals("SM-N920F")
					|| deviceModel.equals("SM-N920G")
					|| deviceModel.equals("SM-N920P")
					|| deviceModel.equals("SM-N9200")
					|| deviceModel.equals("SM-N9208")
					|| deviceModel.equals("SAMSUNG-SM-N920A")
					|| deviceModel.equals("SM-N920R4")
					|| deviceModel.equals("SM-N920T")
					|| deviceModel.equals("SM-N920V")) {
				// This group, the SM-N910/SM-N916 group and the SM-G928 group all end with 125.4,
				// 5, -21, so a model can move among them without changing any result.
				deviceWidth = 125.4f;
				this.intensity = 5;
				this.offset = -21;
			} else if (deviceModel.equals("SM-N910S")
					|| deviceModel.equals("SM-N910K")
					|| deviceModel.equals("SM-N910L")
					|| deviceModel.equals("SAMSUNG-SM-N910A")
					|| deviceModel.equals("SM-N910T")
					|| deviceModel.equals("SM-N910J")
					|| deviceModel.equals("SM-N910D")
					|| deviceModel.equals("SM-N910C")
					|| deviceModel.equals("SM-N910F")
					|| deviceModel.equals("SM-N910G")
					|| deviceModel.equals("SM-N910H")
					|| deviceModel.equals("SM-N910P")
					|| deviceModel.equals("SM-N910R4")
					|| deviceModel.equals("SM-N910U")
					|| deviceModel.equals("SM-N910V")
					|| deviceModel.equals("SM-N910W8")
					|| deviceModel.equals("SM-N9100")
					|| deviceModel.equals("SM-N9109W")
					|| deviceModel.equals("SM-N916S")
					|| deviceModel.equals("SM-N916K")
					|| deviceModel.equals("SM-N916L")) {
				deviceWidth = 125.4f;
				this.intensity = 5;
				this.offset = -21;
			} else if (deviceModel.equals("SM-G928S")
					|| deviceModel.equals("SM-G928F")
					|| deviceModel.equals("SAMSUNG-SM-G928A")
					|| deviceModel.equals("SM-G928V")
					|| deviceModel.equals("SM-G928C")
					|| deviceModel.equals("SM-G928G")
					|| deviceModel.equals("SM-G928T")
					|| deviceModel.equals("SM-G9280")
					|| deviceModel.equals("SM-G9287")) {
				deviceWidth = 125.4f;
				this.intensity = 5;
				this.offset = -21;
			} else if (this.deviceModel.equals("LGM-G600L")) {
				deviceWidth = 121.0f;
			} else if (this.deviceModel.equals("Nexus 6P")) {
				deviceWidth = 117.5f;
			} else if (this.deviceModel.equals("LG-F600S") || this.deviceModel.equals("LG-F600K") || this.deviceModel.equals("LG-F600L") ||
					this.deviceModel.equals("VS990") ||
					this.deviceModel.equals("LG-H900") || this.deviceModel.equals("LG-H960") || this.deviceModel.equals("LG-H961N") ||
					this.deviceModel.equals("LG-F800S") ||
					this.deviceModel.equals("VS995") ||
					this.deviceModel.equals("LG-LS997") ||
					this.deviceModel.equals("LG-H990")) {
				// 117.5 with 3/-12. "Nexus 6P" just above and XT1575 just below share 117.5 but
				// keep the default pair.
				deviceWidth = 117.5f;
				this.intensity = 3;
				this.offset = -12;
			} else if (this.deviceModel.equals("XT1575")) {
				deviceWidth = 117.5f;
			} else if (this.deviceModel.equals("SM-N900") || this.deviceModel.equals("SM-N900S")
					|| this.deviceModel.equals("SM-N900K") ||
					this.deviceModel.equals("SM-N900L") || this.deviceModel.equals("SM-N900U") || this.deviceModel.equals("SC-01F") ||
					this.deviceModel.equals("SCL22") || this.deviceModel.equals("SAMSUNG-SM-N900A")
					|| this.deviceModel.equals("SM-N900V") || this.deviceModel.equals("SM-N900T") || this.deviceModel.equals("SM-N900P") ||
					this.deviceModel.equals("SM-N900W8") || this.deviceModel.equals("GT-N9000") || this.deviceModel.equals("SM-N9000Q") ||
					this.deviceModel.equals("SM-N9002") || this.deviceModel.equals("SM-N9005") || this.deviceModel.equals("SM-N9006") ||
					this.deviceModel.equals("SM-N9007") || this.deviceModel.equals("SM-N9008") || this.deviceModel.equals("SM-N9009V") ||
					this.deviceModel.equals("SM-G910S")) {
				// 125.8 with 8/-18, identical to the SM-A800 group below. The SM-J200 group
				// further on shares the width but keeps 5/-12.
				deviceWidth = 125.8f;
				this.intensity = 8;
				this.offset = -18;
			} else if (this.deviceModel.equals("SM-A800F") || this.deviceModel.equals("SM-A800IZ")
					|| this.deviceModel.equals("SM-A800S") ||
					this.deviceModel.equals("SCV32") || this.deviceModel.equals("SM-A810S") || this.deviceModel.equals("SM-A720F")) {
				deviceWidth = 125.8f;
				this.intensity = 8;
				this.offset = -18;
			} else if (this.deviceModel.equals("LG-H630") || this.deviceModel.equals("LG-H630D") || this.deviceModel.equals("LG-H540") ||
					this.deviceModel.equals("LG-H542") || this.deviceModel.equals("LGMS550") || this.deviceModel.equals("LG-LS777") ||
					this.deviceModel.equals("LGMS631") || this.deviceModel.equals("LGLS770")) {
				deviceWidth = 117.0f;
			} else if (this.deviceModel.equals("ZP950") || this.deviceModel.equals("S510") || this.deviceModel.equals("LG-D631")) {
				deviceWidth = 127.5f;
			} else if (this.deviceModel.equals("SM-J200BT") || this.deviceModel.equals("SM-J200G") || this.deviceModel.equals("SM-J200GU")
					|| this.deviceModel.equals("SM-J200H") || this.deviceModel.equals("SM-J200M")) {
				deviceWidth = 125.8f;
			} else if (this.deviceModel.equals("SM-N915S")
					|| this.deviceModel.equals("SM-N915K")
					|| this.deviceModel.equals("SAMSUNG-SM-N915A")
					|| this.deviceModel.equals("SM-N915A")
					|| this.deviceModel.equals("SM-N915F")
					|| this.deviceModel.equals("SM-N915T")
					|| this.deviceModel.equals("SM-N915V")
					|| this.deviceModel.equals("SM-N915G")
					|| this.deviceModel.equals("SM-N915FY")
					|| this.deviceModel.equals("SM-N915R4")

					|| this.deviceModel.equals("SC-01G")
					|| this.deviceModel.equals("SCL24")) {
				// 120.2 with 5/-21, the same pair as the three 125.4 groups above.
				deviceWidth = 120.2f;
				this.intensity = 5;
				this.offset = -21;
			} else if (this.deviceModel.equals("IM-A880S") || this.deviceModel.equals("IM-A900S")
					|| this.deviceModel.equals("IM-A900K") ||
					this.deviceModel.equals("IM-A900L")) {
				deviceWidth = 122.8f;
				this.intensity = 3;
				this.offset = -12;
			} else if (this.deviceModel.equals("SM-G935S")
					|| this.deviceModel.equals("SM-G935K")
					|| this.deviceModel.equals("SAMSUNG-SM-G935A")
					|| this.deviceModel.equals("SM-G935F")
					|| this.deviceModel.equals("SM-G935FD")
					|| this.deviceModel.equals("SM-G935I")
					|| this.deviceModel.equals("SM-G935P")
					|| this.deviceModel.equals("SM-G935T")
					|| this.deviceModel.equals("SM-G935V")
					|| this.deviceModel.equals("SM-G935W8")
					|| this.deviceModel.equals("SM-G9350")) {
				// 122.0 with 3/-15. The same pair reappears for the LG-F400 group and for the
				// three 112.7 groups further down.
				deviceWidth = 122.0f;
				this.intensity = 3;
				this.offset = -15;
			} else if (this.deviceModel.equals("LG-F500S") || this.deviceModel.equals("LG-F500K") || this.deviceModel.equals("LG-F500L") || this.deviceModel.equals("LG-H810") || this.deviceModel.equals("LG-H811") || this.deviceModel.equals("LG-H812") || this.deviceModel.equals("LG-H815") || this.deviceModel.equals("LG-H815TR") || this.deviceModel.equals("LG-H818") || this.deviceModel.equals("VS986") || this.deviceModel.equals("LGLS991")) {
				// Three adjacent LG groups share 113.0 but differ in their pair: 3/-12 here, 3/-15
				// for the LG-F400 group and 5/-15 for the LG-F460 group.
				deviceWidth = 113.0f;
				this.intensity = 3;
				this.offset = -12;
			} else if (this.deviceModel.equals("LG-F400S") || this.deviceModel.equals("LG-F400K") || this.deviceModel.equals("LG-F400L") || this.deviceModel.equals("LG-D855") || this.deviceModel.equals("LG-D851") || this.deviceModel.equals("LG-D850") || this.deviceModel.equals("LG-D856") || this.deviceModel.equals("LG-D858HK") || this.deviceModel.equals("VS985 4G") || this.deviceModel.equals("LGLS990") || this.deviceModel.equals("LGUS990") || this.deviceModel.equals("LG-D852")) {
				deviceWidth = 113.0f;
				this.intensity = 3;
				this.offset = -15;
			} else if (this.deviceModel.equals("LG-F460S") || this.deviceModel.equals("LG-F460K") || this.deviceModel.equals("LG-F460L") || this.deviceModel.equals("LGL24") || this.deviceModel.equals("LGV31") ) {
				deviceWidth = 113.0f;
				this.intensity = 5;
				this.offset = -15;
			} else if (this.deviceModel.equals("Pixel XL")) {
                deviceWidth = 113.0f;
            } else if (this.deviceModel.equals("XT1585") || this.deviceModel.equals("XT1650")) {
                // XT1585/XT1650 here and XT1635-02/"Moto Z2 Play" below both get 120.0 with 3/-24.
                // The XT1562 group gets the same pair with 112.0.
                deviceWidth = 120.0f;
                this.intensity = 3;
                this.offset = -24;
            } else if (this.deviceModel.equals("SM-A700S")
                    || this.deviceModel.equals("SM-A700F")
					|| this.deviceModel.equals("SM-A700FD")
					|| this.deviceModel.equals("SM-A700H")
					|| this.deviceModel.equals("SM-A7000")
					|| this.deviceModel.equals("SM-A710S")
					|| this.deviceModel.equals("SM-A710L")
					|| this.deviceModel.equals("SM-A710F")
					|| this.deviceModel.equals("SM-A710M")
					|| this.deviceModel.equals("SM-G610L")
					|| this.deviceModel.equals("SM-G610F")
					|| this.deviceModel.equals("SM-G6100")) {
				// 121.3 with intensity 5 and offset -12, both equal to the defaults, so these
				// models differ from an unlisted one only in width.
				deviceWidth = 121.3f;
				this.intensity = 5;
				this.offset = -12;
			} else if (this.deviceModel.equals("LG-F240S") || this.deviceModel.equals("LG-F240K")
					|| this.deviceModel.equals("LG-F240L") || this.deviceModel.equals("L-04E") || this.deviceModel.equals("LG-E980")
					|| this.deviceModel.equals("LG-E986") || this.deviceModel.equals("LG-E988") || this.deviceModel.equals("LG-F310LR")) {
				// 121.0 with 5/-18. LG-F510L/LG-H955 below keep the same pair at 113.0.
				deviceWidth = 121.0f;
				this.intensity = 5;
				this.offset = -18;
			} else if (this.deviceModel.equals("LG-F510L") || this.deviceModel.equals("LG-H955")) {
				deviceWidth = 113.0f;
				this.intensity = 5;
				this.offset = -18;
			} else if (this.deviceModel.equals("XT1635-02") || this.deviceModel.equals("Moto Z2 Play")) {
                deviceWidth = 120.0f;
                this.intensity = 3;
                this.offset = -24;
			} else if (this.deviceModel.equals("XT1562") || this.deviceModel.equals("XT1563") || this.deviceModel.equals("XT1565") || this.deviceModel.equals("Moto G (4)") || this.deviceModel.equals("Moto G (4) Plus")) {
                deviceWidth = 112.0f;
                this.intensity = 3;
                this.offset = -24;
			} else if (this.deviceModel.equals("E5306") || this.deviceModel.equals("E5333") || this.deviceModel.equals("E6853") || this.deviceModel.equals("SO-03H")) {
				deviceWidth = 112.0f;
			} else if (this.deviceModel.equals("HTC Desire 830 dual sim")) {
				deviceWidth = 112.0f;
			} else if (this.deviceModel.equals("SH-01G") || this.deviceModel.equals("SH-03G")) {
                 deviceWidth = 112.0f;
            } else if (this.deviceModel.equals("A0001")) {
                 deviceWidth = 112.0f;
            } else if (this.deviceModel.equals("Redmi Note 3") || this.deviceModel.equals("Redmi Note 4")) {
                // "Redmi Note 3" and "Redmi Note 4" end here with 120.0 and the default pair.
                deviceWidth = 120.0f;
            } else if (this.deviceModel.equals("Redmi Note 3") || this.deviceModel.equals("Redmi Note 4")) {
                deviceWidth = 112.0f;
			} else if (this.deviceModel.equals("SHV-E250S") || this.deviceModel.equals("SHV-E250K") || this.deviceModel.equals("SHV-E250L")
					|| this.deviceModel.equals("GT-N7100") || this.deviceModel.equals("GT-N7102") || this.deviceModel.equals("GT-N7105")
					|| this.deviceModel.equals("GT-N7108") || this.deviceModel.equals("GT-N7108D") || this.deviceModel.equals("SCH-N719")
					|| this.deviceModel.equals("GT-N7105T") || this.deviceModel.equals("SC-02E")
					|| this.deviceModel.equals("SAMSUNG-SGH-I317") || this.deviceModel.equals("GT-I7105") || this.deviceModel.equals("SGH-I317M")
					|| this.deviceModel.equals("SGH-T889") || this.deviceModel.equals("SGH-T889V") || this.deviceModel.equals("SCH-I605")
					|| this.deviceModel.equals("SCH-R950") || this.deviceModel.equals("SPH-L900")
					|| this.deviceModel.equals("SM-N750") || this.deviceModel.equals("SM-N750S") || this.deviceModel.equals("SM-N750L")
					|| this.deviceModel.equals("SM-N7500Q") || this.deviceModel.equals("SM-N7502") || this.deviceModel.equals("SM-N7505")
					|| this.deviceModel.equals("SM-N7507") || this.deviceModel.equals("SM-N7508V")) {
				// 122.8 with 10/-24 for every model in the group.
				deviceWidth = 122.8f;
				this.intensity = 10;
				this.offset = -24;
				if (this.deviceModel.equals("GT-N7100")) {
					String networkCountryIso = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && (!(networkCountryIso.equals("ru") || networkCountryIso.equals("in") || networkCountryIso.equals("ar")))) {
						networkCountryIso.equals("br");
					}
				}
			} else if (this.deviceModel.equals("SM-E700F") || this.deviceModel.equals("SM-E700H") || this.deviceModel.equals("SM-E700M")
					|| this.deviceModel.equals("SM-E7000") || this.deviceModel.equals("SM-J700K") || this.deviceModel.equals("SM-J700F")
					|| this.deviceModel.equals("SM-J700H") || this.deviceModel.equals("SM-J700M") || this.deviceModel.equals("SM-J700T")
					|| this.deviceModel.equals("SM-J700T1") || this.deviceModel.equals("SM-J701F") || this.deviceModel.equals("SM-J710K")
                    || this.deviceModel.equals("SM-J710K") || this.deviceModel.equals("SM-J710F") || this.deviceModel.equals("SM-J710FN")
                    || this.deviceModel.equals("SM-J710GN") || this.deviceModel.equals("SM-J710MN") || this.deviceModel.equals("SM-J727V")
                    || this.deviceModel.equals("SM-J730F") || this.deviceModel.equals("SM-G600FY")) {
				// 121.6 with 3/-9. Offset -9 otherwise occurs only in the two 216.8 tablet groups
				// that use 7/-9.
				deviceWidth = 121.6f;
				this.intensity = 3;
				this.offset = -9;
			} else if (this.deviceModel.equals("LGLS885") || this.deviceModel.equals("LG-X180g") || this.deviceModel.equals("LG-K240")) {
				deviceWidth = 113.0f;
			} else if (this.deviceModel.equals("HTC Desire 816") || this.deviceModel.equals("HTC Desire 816G dual sim") || this.deviceModel.equals("HTC Desire 816 dual sim") || this.deviceModel.equals("HTC_D816W") || this.deviceModel.equals("HTC Desire 820") || this.deviceModel.equals("HTC Desire 820 dual sim")) {
				deviceWidth = 113.0f;
			} else if (this.deviceModel.equals("D2502") || this.deviceModel.equals("D2533")) {
				deviceWidth = 113.0f;
			} else if (this.deviceModel.equals("LG-D680") || this.deviceModel.equals("LG-D681") || this.deviceModel.equals("LG-D682TR") || this.deviceModel.equals("LG-D685") || this.deviceModel.equals("LG-D686") || this.deviceModel.equals("LG-D690")) {
				deviceWidth = 121.0f;
				this.intensity = 5;
				this.offset = -18;
			} else if (this.deviceModel.equals("LG-D690") || this.deviceModel.equals("LG-D690n") || this.deviceModel.equals("LG-D693") || this.deviceModel.equals("LG-D693n") || this.deviceModel.equals("LG-D693TR")) {
				deviceWidth = 113.0f;
				this.intensity = 5;
				this.offset = -18;
			} else if (this.deviceModel.equals("XT1580")){
				// 110.0 with 3/-24. F-02H and SH-04F below share 110.0 but keep the default pair.
				deviceWidth = 110.0f;
				this.intensity = 3;
				this.offset = -24;
			} else if (this.deviceModel.equals("F-02H") || this.deviceModel.equals("SH-04F")) {
				deviceWidth = 110.0f;
			} else if (this.deviceModel.equals("LG-F700S") || this.deviceModel.equals("LG-F700L") ||
					this.deviceModel.equals("LG-H820") || this.deviceModel.equals("LG-H831") || this.deviceModel.equals("LG-H840") ||
					this.deviceModel.equals("LG-H850") || this.deviceModel.equals("LG-H860") || this.deviceModel.equals("LGLS992") ||
					this.deviceModel.equals("LGUS992")) {
				deviceWidth = 109.2f;
			} else if (this.deviceModel.equals("IM-A910S") || this.deviceModel.equals("IM-A910K") || this.deviceModel.equals("IM-A910L")) {
				// 117.1 with 3/-12. The SH-01H branch after it falls back to 109.2 with the
				// default pair, like the LG-F700 group above.
				deviceWidth = 117.1f;
				this.intensity = 3;
				this.offset = -12;
			} else if (this.deviceModel.equals("SH-01H") || this.deviceModel.equals("SH-04H")) {
				deviceWidth = 109.2f;
			} else if (this.deviceModel.equals("SHV-E160S") || this.deviceModel.equals("SHV-E160K") || this.deviceModel.equals("SHV-E160L") || this.deviceModel.equals("GT-N7000") || this.deviceModel.equals("GT-N7000B") || this.deviceModel.equals("GT-N7005") || this.deviceModel.equals("GT-I9220") || this.deviceModel.equals("GT-I9228") || this.deviceModel.equals("SCH-I889") || this.deviceModel.equals("SC-05D") || this.deviceModel.equals("SAMSUNG-SGH-I717") || this.deviceModel.equals("SGH-I717D") || this.deviceModel.equals("SGH-I717M") || this.deviceModel.equals("SGH-I717R")) {
				// 114.0 with 13/-24 for every model in the group, including GT-N7000 and
				// GT-N7000B.
				deviceWidth = 114.0f;
				this.intensity = 13;
				this.offset = -24;
				if (this.deviceModel.equals("GT-N7000") || this.deviceModel.equals("GT-N7000B")) {
					String networkCountryIso = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
					if (!(networkCountryIso.equals("de") || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || networkCountryIso.equals("au"))) {
						networkCountryIso.equals("hk");
					}
				}
			} else if (this.deviceModel.equals("LG-K420") || this.deviceModel.equals("LG-K428") || this.deviceModel.equals("LG-K430") || this.deviceModel.equals("LGMS428") || this.deviceModel.equals("LG-F670K")) {
				deviceWidth = 109.2f;
			} else if (this.deviceModel.equals("LG-M250") || this.deviceModel.equals("LGMP260")
					|| this.deviceModel.equals("LG-K210") || this.deviceModel.equals("LG-K220")) {
				deviceWidth = 109.2f;
			} else if (this.deviceModel.equals("D5102") || this.deviceModel.equals("D5103") || this.deviceModel.equals("D5106")) {
				// 109.2 with 3/-12. The two LG groups just above share 109.2 but keep the default
				// pair.
				deviceWidth = 109.2f;
				this.intensity = 3;
				this.offset = -12;
			} else if (this.deviceModel.equals("SM-G710K") || this.deviceModel.equals("SM-G710L") ||
					this.deviceModel.equals("SM-G710") || this.deviceModel.equals("SM-G7102") ||
					this.deviceModel.equals("SM-G7102T") || this.deviceModel.equals("SM-G7105") ||
					this.deviceModel.equals("SM-G7105L") || this.deviceModel.equals("SM-G7106")) {
				// 116.2 with 5/-12, equal to the defaults. The SM-G720 group (116.1) and the
				// SM-A510 group (114.8) below both use 6/-15.
				deviceWidth = 116.2f;
				this.intensity = 5;
				this.offset = -12;
			} else if (this.deviceModel.equals("SM-G720AX") || this.deviceModel.equals("SM-G720N0") || this.deviceModel.equals("SM-G7202")) {
				deviceWidth = 116.1f;
				this.intensity = 6;
				this.offset = -15;
			} else if (this.deviceModel.equals("SM-A510S") || this.deviceModel.equals("SM-A510F")
					|| this.deviceModel.equals("SM-A510M") || this.deviceModel.equals("SM-A510Y")
					|| this.deviceModel.equals("SM-A5100")
					|| this.deviceModel.equals("SM-A520F")
					|| this.deviceModel.equals("SM-A520W") || this.deviceModel.equals("SM-A520X")
					|| this.deviceModel.equals("SM-C5000")) {
				deviceWidth = 114.8f;
				this.intensity = 6;
				this.offset = -15;
			} else if (this.deviceModel.equals("LG-F410S") || this.deviceModel.equals("LG-F320S") || this.deviceModel.equals("LG-F320K") || this.deviceModel.equals("LG-F320L") || this.deviceModel.equals("LG-D800") || this.deviceModel.equals("LG-D801") || this.deviceModel.equals("LG-D802") || this.deviceModel.equals("LG-D802TR") || this.deviceModel.equals("LG-D803") || this.deviceModel.equals("LG-D805") || this.deviceModel.equals("LG-D806") || this.deviceModel.equals("LG-DS1203") || this.deviceModel.equals("L-01F") || this.deviceModel.equals("LGL22C") || this.deviceModel.equals("LG-LS980") || this.deviceModel.equals("VS980 4G") || this.deviceModel.equals("LG VS980") || this.deviceModel.equals("LG-H735") || this.deviceModel.equals("LG-H736") || this.deviceModel.equals("LG-K580")) {
				// 107.7 with 5/-15. "Nexus 5X" below shares 107.7 but keeps the default pair.
				deviceWidth = 107.7f;
				this.intensity = 5;
				this.offset = -15;
			} else if (this.deviceModel.equals("Nexus 5X")) {
				deviceWidth = 107.7f;
			} else if (this.deviceModel.equals("D6502") || this.deviceModel.equals("D6503") || this.deviceModel.equals("D6543") || this.deviceModel.equals("SO-03F") || this.deviceModel.equals("SO-01G") || this.deviceModel.equals("SOL26") || this.deviceModel.equals("401SO") || this.deviceModel.equals("D6603") || this.deviceModel.equals("D6616") || this.deviceModel.equals("D6633") || this.deviceModel.equals("D6653") || this.deviceModel.equals("D6708") || this.deviceModel.equals("E6533") || this.deviceModel.equals("E6553")
					|| this.deviceModel.equals("SO-03G") || this.deviceModel.equals("SOV31")
					|| this.deviceModel.equals("SO-01H") || this.deviceModel.equals("SOV32")
					|| this.deviceModel.equals("501SO") || this.deviceModel.equals("E6603")
					|| this.deviceModel.equals("E6633") || this.deviceModel.equals("E6653")
					|| this.deviceModel.equals("E6683") || this.deviceModel.equals("SO-01J")) {
				// 107.5 with 3/-12 here. XT1225 and "Moto G (5) Plus" get 107.5 with 3/-18, and
				// the F-02G group and the "HTC Desire Eye" entries get 107.5 with the default
				// pair.
				deviceWidth = 107.5f;
				this.intensity = 3;
				this.offset = -12;
			} else if (this.deviceModel.equals("XT1225")
					|| this.deviceModel.equals("XT1093") ||this.deviceModel.equals("XT1094")||this.deviceModel.equals("XT1095")
					||this.deviceModel.equals("XT1096")||this.deviceModel.equals("XT1097")||this.deviceModel.equals("XT1098")) {
                deviceWidth = 107.5f;
                this.intensity = 3;
                this.offset = -18;
            } else if (this.deviceModel.equals("Moto G (5) Plus")) {
                deviceWidth = 107.5f;
				this.intensity = 3;
				this.offset = -18;
			} else if (this.deviceModel.equals("F-02G") || this.deviceModel.equals("F-04G") || this.deviceModel.equals("F-06E") || this.deviceModel.equals("SHL25") || this.deviceModel.equals("SBM302SH") || this.deviceModel.equals("304SH") || this.deviceModel.equals("402SH") || this.deviceModel.equals("403SH") || this.deviceModel.equals("IM-100K")) {
                deviceWidth = 107.5f;
			} else if (this.deviceModel.equals("HTC6545LVW") || this.deviceModel.equals("HTC 2PS6200")) {
				deviceWidth = 114.5f;
            } else if (this.deviceModel.equals("HTC Desire Eye") || this.deviceModel.equals("HTC Desire EYE")) {
				deviceWidth = 107.5f;
			} else if (this.deviceModel.equals("SM-J510L") || this.deviceModel.equals("SM-J510F") || this.deviceModel.equals("SM-J510FN")
					|| this.deviceModel.equals("SM-J510GN") || this.deviceModel.equals("SM-J5108")
					|| this.deviceModel.equals("SM-J530S") || this.deviceModel.equals("SM-J530F")) {
				// 115.0 with 6/-15, the same pair as the SM-G720 and SM-A510 groups above.
				deviceWidth = 115.0f;
				this.intensity = 6;
				this.offset = -15;
			} else if (this.deviceModel.equals("LG-F300S") || this.deviceModel.equals("LG-F300K") || this.deviceModel.equals("LG-F300L")) {
				// 104.7 with 3/-15. At 104.7 this is the narrowest width in this stretch of the
				// chain.
				deviceWidth = 104.7f;
				this.intensity = 3;
				this.offset = -15;
			} else if (this.deviceModel.equals("SM-G930S") || this.deviceModel.equals("SM-G930K") || this.deviceModel.equals("SM-G930L") || this.deviceModel.equals("SAMSUNG-SM-G930A") || this.deviceModel.equals("SM-G930F") || this.deviceModel.equals("SM-G930I") || this.deviceModel.equals("SM-G930T") || this.deviceModel.equals("SM-G930T1") || this.deviceModel.equals("SM-G930U") || this.deviceModel.equals("SM-G930V") || this.deviceModel.equals("SM-G930P") || this.deviceModel.equals("SM-G930W8") || this.deviceModel.equals("SM-G9308") || this.deviceModel.equals("SAMSUNG-SM-G891A")) {
				// This group, the SM-G920 group and the SM-G925 group all end with 112.7, 3, -15.
				deviceWidth = 112.7f;
				this.intensity = 3;
				this.offset = -15;
			} else if (this.deviceModel.equals("SM-G920S") || this.deviceModel.equals("SM-G920K") || this.deviceModel.equals("SM-G920L") || this.deviceModel.equals("SM-G920") || this.deviceModel.equals("SC-05G") || this.deviceModel.equals("SAMSUNG-SM-G920A") || this.deviceModel.equals("SM-G920F") || this.deviceModel.equals("SM-G920I") || this.deviceModel.equals("SM-G920M") || this.deviceModel.equals("SM-G920R4") || this.deviceModel.equals("SM-G920T") || this.deviceModel.equals("SM-G920T1") || this.deviceModel.equals("SM-G920V") || this.deviceModel.equals("SM-G920P") || this.deviceModel.equals("SM-G920W8") || this.deviceModel.equals("SM-G9200") || this.deviceModel.equals("SM-G9208") || this.deviceModel.equals("SAMSUNG-SM-G890A")) {
				deviceWidth = 112.7f;
				this.intensity = 3;
				this.offset = -15;
			} else if (this.deviceModel.equals("SM-G925S")
					|| this.deviceModel.equals("SM-G925K")
					|| this.deviceModel.equals("SC-04G")
					|| this.deviceModel.equals("SCV31")
					|| this.deviceModel.equals("SAMSUNG-SM-G925A")
					|| this.deviceModel.equals("SM-G925F")
					|| this.deviceModel.equals("SM-G925I")
					|| this.deviceModel.equals("SM-G925P")
					|| this.deviceModel.equals("SM-G925R")
					|| this.deviceModel.equals("SM-G925T")
					|| this.deviceModel.equals("SM-G925V")
					|| this.deviceModel.equals("SM-G925W8")
					|| this.deviceModel.equals("SM-G9250")) {
				deviceWidth = 112.7f;
				this.intensity = 3;
				this.offset = -15;
			} else if (this.deviceModel.equals("SM-G906S") || this.deviceModel.equals("SM-G906K") || this.deviceModel.equals("SM-G906L")) {
				// 112.5 with 8/-18. The SM-G900 group below is only 0.4 wider but uses a different
				// pair, 10/-24.
				deviceWidth = 112.5f;
				this.intensity = 8;
				this.offset = -18;
			} else if (this.deviceModel.equals("SM-G900S") || this.deviceModel.equals("SM-G900K") || this.deviceModel.equals("SM-G900L") ||
					this.deviceModel.equals("SC-04F") || this.deviceModel.equals("SCL23") || this.deviceModel.equals("SM-G900") || this.deviceModel.equals("SAMSUNG-SM-G900A") || this.deviceModel.equals("SM-G900F") || this.deviceModel.equals("SM-G900FD") || this.deviceModel.equals("SM-G900FQ") || this.deviceModel.equals("SM-G900H") || this.deviceModel.equals("SM-G900I") || this.deviceModel.equals("SM-G900M") || this.deviceModel.equals("SM-G900MD") || this.deviceModel.equals("SM-G900P") || this.deviceModel.equals("SM-G900R4") || this.deviceModel.equals("SM-G900R6") || this.deviceModel.equals("SM-G900V") || this.deviceModel.equals("SM-G900T") || this.deviceModel.equals("SM-G900T1") || this.deviceModel.equals("SM-G900T3") || this.deviceModel.equals("SM-G900W8") || this.deviceModel.equals("SM-G900X") || this.deviceModel.equals("SM-G9008V") || this.deviceModel.equals("SM-G9009W") || this.deviceModel.equals("SC-02G") || this.deviceModel.equals("SAMSUNG-SM-G870A") || this.deviceModel.equals("SM-G870W") || this.deviceModel.equals("SM-G860P") || this.deviceModel.equals("SM-G901F") || this.deviceModel.equals("SM-G903F") || this.deviceModel.equals("SM-G903M") || this.deviceModel.equals("SM-G903W") || this.deviceModel.equals("SM-G9006V")) {
				// 112.9 with 10/-24 for every model in the group, including SM-G901F through
				// SM-G9006V.
				deviceWidth = 112.9f;
				this.intensity = 10;
				this.offset = -24;
				if (this.deviceModel.equals("SM-G901F") || this.deviceModel.equals("SM-G903F") || this.deviceModel.equals("SM-G903M") || this.deviceModel.equals("SM-G903W") || this.deviceModel.equals("SM-G9006V")) {
				}
			} else if (this.deviceModel.equals("SHV-E300S") || this.deviceModel.equals("SHV-E300K") || this.deviceModel.equals("SHV-E300L") || this.deviceModel.equals("SC-04E") || this.deviceModel.equals("GT-I9500") || this.deviceModel.equals("GT-I9502") || this.deviceModel.equals("GT-I9505") || this.deviceModel.equals("GT-I9506") || this.deviceModel.equals("GT-I9507") || this.deviceModel.equals("GT-I9507V") || this.deviceModel.equals("GT-I9508V") || this.deviceModel.equals("SCH-I545") || this.deviceModel.equals("SCH-I545L") || this.deviceModel.equals("SCH-I545PP") || this.deviceModel.equals("SAMSUNG-SGH-I337") || this.deviceModel.equals("SAMSUNG-SGH-I537") || this.deviceModel.equals("SPH-L720") || this.deviceModel.equals("SPH-L720T") || this.deviceModel.equals("SGH-M919") || this.deviceModel.equals("SGH-M919N") || this.deviceModel.equals("SGH-M919V") || this.deviceModel.equals("SCH-R970") || this.deviceModel.equals("SCH-R970C") || this.deviceModel.equals("SCH-R970X") || this.deviceModel.equals("SM-S975L") || this.deviceModel.equals("SGH-I337") || this.deviceModel.equals("SGH-I337M") || this.deviceModel.equals("SHV-E470S") || this.deviceModel.equals("GT-I9295") || this.deviceModel.equals("SHV-E330S") || this.deviceModel.equals("SHV-E330K") || this.deviceModel.equals("SHV-E330L") || this.deviceModel.equals("SC-02F") || this.deviceModel.equals("GT-I9515") || this.deviceModel.equals("GT-I9515L")) {
				// 110.3 with 7/-15 for every model in the group.
				deviceWidth = 110.3f;
				this.intensity = 7;
				this.offset = -15;
				if (!this.deviceModel.equals("SAMSUNG-SGH-I337")) {
				}
			} else if (this.deviceModel.equals("Nexus 5")) {
				// 102.4 with 8/-35. "Pixel" below shares 102.4 with the default pair.
				deviceWidth = 102.4f;
				this.intensity = 8;
				this.offset = -35;
			} else if (this.deviceModel.equals("Pixel")) {
				deviceWidth = 102.4f;
			} else if (this.deviceModel.equals("Moto G (5)")) {
				deviceWidth = 110.5f;
            } else if (this.deviceModel.equals("C6902") || this.deviceModel.equals("C6903") || this.deviceModel.equals("C6906") || this.deviceModel.equals("SO-01F") || this.deviceModel.equals("SOL23") || this.deviceModel.equals("SOL22") || this.deviceModel.equals("C6502") || this.deviceModel.equals("C6503") || this.deviceModel.equals("C6506") || this.deviceModel.equals("SOL25") || this.deviceModel.equals("C6916") || this.deviceModel.equals("C6943") || this.deviceModel.equals("D6563") || this.deviceModel.equals("SO-04H") || this.deviceModel.equals("E5603") || this.deviceModel.equals("E5643")) {
				// Two Sony groups at 102.9 with different pairs: 3/-12 here and 10/-35 for the
				// C6602 group.
				deviceWidth = 102.9f;
				this.intensity = 3;
				this.offset = -12;
			} else if (this.deviceModel.equals("C6602") || this.deviceModel.equals("C6603") || this.deviceModel.equals("SO-02E") || this.deviceModel.equals("C6606")) {
				deviceWidth = 102.9f;
				this.intensity = 10;
				this.offset = -35;
			} else if (this.deviceModel.equals("P-02E")) {
				deviceWidth = 110.9f;
				this.intensity = 8;
				this.offset = -21;
			} else if (this.deviceModel.equals("Archos 50 Diamond") || this.deviceModel.equals("MI 3") || this.deviceModel.equals("MI 3W") || this.deviceModel.equals("MI 4W") || this.deviceModel.equals("Mi 4i")) {
				deviceWidth = 110.5f;
			} else if (this.deviceModel.equals("SBM206SH") || this.deviceModel.equals("SH-01F") || this.deviceModel.equals("SHV32") || this.deviceModel.equals("F-02E") || this.deviceModel.equals("F-01F") || this.deviceModel.equals("F-05F") || this.deviceModel.equals("202F") || this.deviceModel.equals("301F") || this.deviceModel.equals("FJL22") || this.deviceModel.equals("KYL22") || this.deviceModel.equals("KYV32") || this.deviceModel.equals("KYV31")) {
				deviceWidth = 102.9f;
			} else if (this.deviceModel.equals("HTC One A9") || this.deviceModel.equals("HTL21") || this.deviceModel.equals("HTC Butterfly") || this.deviceModel.equals("HTC Butterfly S") || this.deviceModel.equals("HTC Desire 616 dual sim") || this.deviceModel.equals("HTC Desire 620") || this.deviceModel.equals("HTC Desire 620G dual sim")) {
				deviceWidth = 111.0f;
			} else if (this.deviceModel.equals("HTC One M9") || this.deviceModel.equals("HTC_0PJA10") || this.deviceModel.equals("HTL23") || this.deviceModel.equals("HTC6525LVW") || this.deviceModel.equals("HTC One_M8") || this.deviceModel.equals("HTC One_M8 dual sim") || this.deviceModel.equals("HTC One_M8 Eye") || this.deviceModel.equals("HTC_0PCV2") || this.deviceModel.equals("HTC_0P6B")) {
				deviceWidth = 111.0f;
			} else if (this.deviceModel.equals("SM-A500S") || this.deviceModel.equals("SM-A500L") || this.deviceModel.equals("SM-A500F") || this.deviceModel.equals("SM-A500FQ") || this.deviceModel.equals("SM-A500FU") || this.deviceModel.equals("SM-A500G") || this.deviceModel.equals("SM-A500H") || this.deviceModel.equals("SM-A500M") || this.deviceModel.equals("SM-A500W") || this.deviceModel.equals("SM-A500Y") || this.deviceModel.equals("SM-A5000")) {
				deviceWidth = 110.1f;
				this.intensity = 6;
				this.offset = -12;
			} else if (this.deviceModel.equals("SM-E500F") || this.deviceModel.equals("SM-E500H") || this.deviceModel.equals("SM-E500M") || this.deviceModel.equals("SAMSUNG-SM-J320A") || this.deviceModel.equals("SM-J210F") || this.deviceModel.equals("SM-J3119S") || this.deviceModel.equals("SM-J320F") || this.deviceModel.equals("SM-J320FN") || this.deviceModel.equals("SM-J320H") || this.deviceModel.equals("SM-J320M") || this.deviceModel.equals("SM-J320P") || this.deviceModel.equals("SM-J320V") || this.deviceModel.equals("SAMSUNG-SM-J327A") || this.deviceModel.equals("SM-J327T") || this.deviceModel.equals("SM-J500N0") || this.deviceModel.equals("SM-J500F") || this.deviceModel.equals("SM-J500FN") || this.deviceModel.equals("SM-J500G") || this.deviceModel.equals("SM-J500H") || this.deviceModel.equals("SM-J500M") || this.deviceModel.equals("SM-J5008") || this.deviceModel.equals("SM-E5000") || this.deviceModel.equals("SM-G550FY") || this.deviceModel.equals("SM-G550T1") || this.deviceModel.equals("SM-G550T2") || this.deviceModel.equals("SM-G570F")) {
				// -3 is the offset closest to zero in the whole table. It comes with intensity 8
				// and width 110.1.
				deviceWidth = 110.1f;
				this.intensity = 8;
				this.offset = -3;
			} else if (this.deviceModel.equals("LG-F470S") || this.deviceModel.equals("LG-F470K") || this.deviceModel.equals("LG-F470L") || this.deviceModel.equals("LG-D722") || this.deviceModel.equals("LG-D722AR") || this.deviceModel.equals("LG-D723") || this.deviceModel.equals("LG-H500") || this.deviceModel.equals("LG-H502") || this.deviceModel.equals("LG-H520") || this.deviceModel.equals("LG-H522") || this.deviceModel.equals("LG-F570S") || this.deviceModel.equals("LGLS751") || this.deviceModel.equals("LG-F620S") || this.deviceModel.equals("LG-K200") || this.deviceModel.equals("LG-K350") || this.deviceModel.equals("LG-F740L") || this.deviceModel.equals("LG-K500") || this.deviceModel.equals("LG-K373") || this.deviceModel.equals("LGUS215") || this.deviceModel.equals("LG-M200") || this.deviceModel.equals("LG-M210") || this.deviceModel.equals("LGMS210")) {
				deviceWidth = 102.6f;
				this.intensity = 6;
				this.offset = -18;
			} else if (this.deviceModel.equals("IM-A840S") || this.deviceModel.equals("IM-A840SP") || this.deviceModel.equals("IM-A870S") || this.deviceModel.equals("IM-A870K") || this.deviceModel.equals("IM-A870L") || this.deviceModel.equals("IM-A870")) {
				deviceWidth = 102.8f;
				// All six models first get 102.8, and this test then splits them. IM-A840S and
				// IM-A840SP keep 102.8 with 6/-21. The four IM-A870 strings are overwritten to
				// 102.7 with 5/-15.
				if (this.deviceModel.equals("IM-A840S") || this.deviceModel.equals("IM-A840SP")) {
					this.intensity = 6;
					this.offset = -21;
				} else {
					deviceWidth = 102.7f;
					this.intensity = 5;
					this.offset = -15;
				}
			} else if (this.deviceModel.equals("XT1063") || this.deviceModel.equals("XT1064") || this.deviceModel.equals("XT1068") || this.deviceModel.equals("XT1069") || this.deviceModel.equals("XT1072") || this.deviceModel.equals("XT1078") || this.deviceModel.equals("XT1079") || this.deviceModel.equals("MotoG3") || this.deviceModel.equals("MotoG3-TE") || this.deviceModel.equals("Moto G Play") || this.deviceModel.equals("XT1700") || this.deviceModel.equals("XT1706")) {
				// 103.2 with 3/-18, the same pair as XT1225 and "Moto G (5) Plus" above.
				deviceWidth = 103.2f;
				this.intensity = 3;
				this.offset = -18;
			} else if (this.deviceModel.equals("P-07D")) {
				deviceWidth = 103.1f;
				this.intensity = 8;
				this.offset = -21;
			} else if (this.deviceModel.equals("E2363") || this.deviceModel.equals("E2303") || this.deviceModel.equals("E2306") || this.deviceModel.equals("E2333") || this.deviceModel.equals("E2104") || this.deviceModel.equals("E2115") || this.deviceModel.equals("C2304") || this.deviceModel.equals("C2305")) {
				// 103.1 with 10/-35. The width-only group at 926 shares 103.1 but keeps the
				// default pair.
				deviceWidth = 103.1f;
				this.intensity = 10;
				this.offset = -35;
			} else if (this.deviceModel.equals("Redmi 3S") || this.deviceModel.equals("Redmi 3")) {
				deviceWidth = 110.5f;
			} else if (this.deviceModel.equals("PadFone Infinity") || this.deviceModel.equals("ASUS PadFone X") || this.deviceModel.equals("305SH") || this.deviceModel.equals("306SH") || this.deviceModel.equals("SH-04G") || this.deviceModel.equals("F-01H") || this.deviceModel.equals("F-05J") || this.deviceModel.equals("XT1080") || this.deviceModel.equals("Aquaris U Plus") || this.deviceModel.equals("ALE-L21") || this.deviceModel.equals("ALE-L23") || this.deviceModel.equals("N9515") || this.deviceModel.equals("Lenovo P780") || this.deviceModel.equals("Lenovo P780_ROW")) {
				deviceWidth = 103.1f;
			} else if (this.deviceModel.equals("LG-F200S") || this.deviceModel.equals("LG-F200K") || this.deviceModel.equals("LG-F200L")) {
				// LG-F200 gets 101.4 with 5/-18, and the LG-F100 group below gets 101.3 with
				// 10/-21.
				deviceWidth = 101.4f;
				this.intensity = 5;
				this.offset = -18;
			} else if (this.deviceModel.equals("LG-F100S") || this.deviceModel.equals("LG-F100L") || this.deviceModel.equals("VS950 4G") || this.deviceModel.equals("L-06D") || this.deviceModel.equals("LG-P895")) {
				deviceWidth = 101.3f;
				this.intensity = 10;
				this.offset = -21;
			} else if (this.deviceModel.equals("SM-S920L") || this.deviceModel.equals("SM-G530BT") || this.deviceModel.equals("SM-G530F")
					|| this.deviceModel.equals("SM-G530W") || this.deviceModel.equals("SAMSUNG-SM-G530A")
					|| this.deviceModel.equals("SAMSUNG-SM-G530AZ") || this.deviceModel.equals("SM-G530FZ")
					|| this.deviceModel.equals("SM-G530H") || this.deviceModel.equals("SM-G530M") || this.deviceModel.equals("SM-G530MU")
					|| this.deviceModel.equals("SM-G530R4") || this.deviceModel.equals("SM-G530R7") || this.deviceModel.equals("SM-G530T")
					|| this.deviceModel.equals("SM-G530T1") || this.deviceModel.equals("SM-G530Y") || this.deviceModel.equals("SM-G5306W") || this.deviceModel.equals("SM-G5308W")
					|| this.deviceModel.equals("SM-G531BT") || this.deviceModel.equals("SM-G531F") || this.deviceModel.equals("SM-G531H") || this.deviceModel.equals("SM-G531M")
					|| this.deviceModel.equals("SM-G532F") || this.deviceModel.equals("SM-G532G") || this.deviceModel.equals("SM-G532M") || this.deviceModel.equals("SM-G532MT")) {
				// 110.1 with 4/-15. The two width-only branches after it share 110.1 but keep
				// 5/-12.
				deviceWidth = 110.1f;
				this.intensity = 4;
				this.offset = -15;
			} else if (this.deviceModel.equals("HTC D516w") || this.deviceModel.equals("HTC Desire 516 dual sim") || this.deviceModel.equals("HTC Desire 700 dual sim")) {
				deviceWidth = 110.1f;
			} else if (this.deviceModel.equals("C6740")) {
				deviceWidth = 110.1f;
			} else if (this.deviceModel.equals("SHV-E270S") || this.deviceModel.equals("SHV-E270K") || this.deviceModel.equals("SHV-E270L") || this.deviceModel.equals("SHV-E275S") || this.deviceModel.equals("SHV-E275K") || this.deviceModel.equals("GT-I9080L") || this.deviceModel.equals("GT-I9082") || this.deviceModel.equals("GT-I9082L") || this.deviceModel.equals("GT-I9082i") || this.deviceModel.equals("GT-I9118") || this.deviceModel.equals("GT-I9060") || this.deviceModel.equals("GT-I9060C") || this.deviceModel.equals("GT-I9060I") || this.deviceModel.equals("GT-I9060L") || this.deviceModel.equals("GT-I9060M") || this.deviceModel.equals("GT-I9063T") || this.deviceModel.equals("SCH-I879")) {
				// 109.4 with 12/-21 for every model in the group.
				deviceWidth = 109.4f;
				this.intensity = 12;
				this.offset = -21;
			} else if (this.deviceModel.equals("LG-D331") || this.deviceModel.equals("LG-D335") || this.deviceModel.equals("LG-D337") || this.deviceModel.equals("LG-X165g") || this.deviceModel.equals("LG-X170g") || this.deviceModel.equals("LGMS330") || this.deviceModel.equals("LG-K330") || this.deviceModel.equals("LG-M150") || this.deviceModel.equals("LG-M153") || this.deviceModel.equals("LG-D380") || this.deviceModel.equals("LG-D385") || this.deviceModel.equals("LG-D373") || this.deviceModel.equals("LG-D370")) {
				deviceWidth = 109.2f;
			} else if (this.deviceModel.equals("Nokia_XL")) {
				deviceWidth = 108.0f;
			} else if (this.deviceModel.equals("SBM203SH") || this.deviceModel.equals("SH-02E") || this.deviceModel.equals("SHL22")) {
				// SBM203SH/SH-02E/SHL22 (101.3) and SHL23/SH-06E (99.5) both use 6/-15.
				deviceWidth = 101.3f;
				this.intensity = 6;
				this.offset = -15;
			} else if (this.deviceModel.equals("SHL23") || this.deviceModel.equals("SH-06E")) {
				deviceWidth = 99.5f;
				this.intensity = 6;
				this.offset = -15;
			} else if (this.deviceModel.equals("SHW-M440S") ||
					this.deviceModel.equals("SC-06D") ||
					this.deviceModel.equals("GT-I9300") ||
					this.deviceModel.equals("GT-I9300T") ||
					this.deviceModel.equals("GT-I9300I") ||
					this.deviceModel.equals("SCH-I535") ||
					this.deviceModel.equals("SAMSUNG-SGH-I747") ||
					this.deviceModel.equals("SGH-I747M") ||
					this.deviceModel.equals("SGH-T999") ||
					this.deviceModel.equals("SGH-T999L") ||
					this.deviceModel.equals("SGH-T999N") ||
					this.deviceModel.equals("SGH-T999V") ||
					this.deviceModel.equals("SPH-L710") ||
					this.deviceModel.equals("SPH-L710T") ||
					this.deviceModel.equals("SCH-R530") ||
					this.deviceModel.equals("SCH-R530C") ||
					this.deviceModel.equals("SCH-R530M") ||
					this.deviceModel.equals("SCH-R530U") ||
					this.deviceModel.equals("SCH-R530X") ||
					this.deviceModel.equals("SCH-S968C") ||
					this.deviceModel.equals("SCH-L710") ||
					this.deviceModel.equals("SC-03E") ||
					this.deviceModel.equals("GT-I9301I") ||
					this.deviceModel.equals("GT-I9301Q")) {
				// This group and the SHV-E210S group after it both end with 106.2, 12, -21.
				deviceWidth = 106.2f;
				this.intensity = 12;
				this.offset = -21;
			} else if (this.deviceModel.equals("SHV-E210S")
					|| this.deviceModel.equals("SHV-E210K")
					|| this.deviceModel.equals("SHV-E210L")
					|| this.deviceModel.equals("GT-I9305")
					|| this.deviceModel.equals("GT-I9305T")
					|| this.deviceModel.equals("SCL21")
					|| this.deviceModel.equals("SM-C111")
					|| this.deviceModel.equals("SM-C115")
					) {
				deviceWidth = 106.2f;
				this.intensity = 12;
				this.offset = -21;
			} else if (this.deviceModel.equals("D2303") || this.deviceModel.equals("D2305") || this.deviceModel.equals("D2306") || this.deviceModel.equals("D2302") || this.deviceModel.equals("D2403") || this.deviceModel.equals("D2406")) {
				// 98.7 with 10/-35.
				deviceWidth = 98.7f;
				this.intensity = 10;
				this.offset = -35;
			} else if (this.deviceModel.equals("HTC One") || this.deviceModel.equals("One") || this.deviceModel.equals("HTCONE") || this.deviceModel.equals("HTC One 801e") || this.deviceModel.equals("HTC_PN071") || this.deviceModel.equals("HTC6500LVW") || this.deviceModel.equals("HTC One dual sim") || this.deviceModel.equals("HTL22")) {
				// 103.0 with 11/-24 for all eight models. The HTC One X group further down starts
				// from the same triple.
				deviceWidth = 103.0f;
				this.intensity = 11;
				this.offset = -24;
				if (!this.deviceModel.equals("HTC One")) {
					if (!this.deviceModel.equals("One")) {
						if (!this.deviceModel.equals("HTCONE")) {
							if (!this.deviceModel.equals("HTC One 801e")) {
							}
						}
					}
				}
			} else if (this.deviceModel.equals("P-03E")) {
				deviceWidth = 103.6f;
				this.intensity = 8;
				this.offset = -21;
			} else if (this.deviceModel.equals("SH-02H") || this.deviceModel.equals("SHV33")) {
				deviceWidth = 96.0f;
			} else if (this.deviceModel.equals("SM-G850S") || this.deviceModel.equals("SM-G850K") || this.deviceModel.equals("SM-G850F") || this.deviceModel.equals("SM-G850FQ") || this.deviceModel.equals("SM-G850M") || this.deviceModel.equals("SM-G850W") || this.deviceModel.equals("SM-G850Y") || this.deviceModel.equals("SAMSUNG-SM-G850A") || this.deviceModel.equals("SM-A310N0")
					|| this.deviceModel.equals("SM-A310F") || this.deviceModel.equals("SM-A320FL")) {
				deviceWidth = 105.0f;
				this.intensity = 12;
				this.offset = -21;
			} else if (this.deviceModel.equals("LG-F180S") || this.deviceModel.equals("LG-F180K") || this.deviceModel.equals("LG-F180L") || this.deviceModel.equals("L-01E") || this.deviceModel.equals("LGL21") || this.deviceModel.equals("LG-E970") || this.deviceModel.equals("LG-E973") || this.deviceModel.equals("LG-E975") || this.deviceModel.equals("LG-E976") || this.deviceModel.equals("LG-E977") || this.deviceModel.equals("LG-E987") || this.deviceModel.equals("LG-LS970")) {
				deviceWidth = 101.8f;
				this.intensity = 6;
				this.offset = -21;
			} else if (this.deviceModel.equals("Nexus 4")) {
				// 95.0 with 6/-21 for "Nexus 4".
				deviceWidth = 95.0f;
				this.intensity = 6;
				this.offset = -21;
			} else if (this.deviceModel.equals("LG-F160S") || this.deviceModel.equals("LG-F160K") || this.deviceModel.equals("LG-F160LV") || this.deviceModel.equals("VS930 4G") || this.deviceModel.equals("LG-F260S") || this.deviceModel.equals("LG-P880") || this.deviceModel.equals("LG-LG870") || this.deviceModel.equals("LG-AS780") || this.deviceModel.equals("LG-D605")) {
				deviceWidth = 103.6f;
				this.intensity = 8;
				this.offset = -24;
			} else if (this.deviceModel.equals("LG-F540L") || this.deviceModel.equals("LG-H422") || this.deviceModel.equals("LG-H440") || this.deviceModel.equals("LG-H440AR") || this.deviceModel.equals("LG-H440n") || this.deviceModel.equals("LG-H443")) {
				deviceWidth = 96.0f;
				this.intensity = 5;
				this.offset = -15;
			} else if (this.deviceModel.equals("HTC One X") || this.deviceModel.equals("HTC One XL") || this.deviceModel.equals("HTC One X+") || this.deviceModel.equals("EVO") || this.deviceModel.equals("HTC331ZLVW") || this.deviceModel.equals("HTC331ZLVWPP")) {
				deviceWidth = 103.0f;
				this.intensity = 11;
				this.offset = -24;
				// Only HTC331ZLVW and HTC331ZLVWPP have their width replaced, from 103.0 to 97.0.
				// They keep the group's 11/-24.
				if (this.deviceModel.equals("HTC331ZLVW") || this.deviceModel.equals("HTC331ZLVWPP")) {
					deviceWidth = 97.0f;
				}
			} else if (this.deviceModel.equals("XT925") || this.deviceModel.equals("DROID RAZR HD") || this.deviceModel.equals("RAZR HD") || this.deviceModel.equals("XT1049") || this.deviceModel.equals("XT1052") || this.deviceModel.equals("XT1053") || this.deviceModel.equals("XT1055") || this.deviceModel.equals("XT1056") || this.deviceModel.equals("XT1058") || this.deviceModel.equals("XT1060")) {
				// 95.0 with 13/-35.
				deviceWidth = 95.0f;
				this.intensity = 13;
				this.offset = -35;
			} else if (this.deviceModel.equals("SD4930UR")) {
				deviceWidth = 103.3f;
				this.intensity = 8;
				this.offset = -24;
			} else if (this.deviceModel.equals("SBM106SH") || this.deviceModel.equals("SH-09D") || this.deviceModel.equals("SHL21")) {
				deviceWidth = 95.8f;
				this.intensity = 6;
				this.offset = -15;
			} else if (this.deviceModel.equals("PadFone 2") || this.deviceModel.equals("HUAWEI P6-U06") || this.deviceModel.equals("302HW") || this.deviceModel.equals("SBM106SH") || this.deviceModel.equals("SH-09D") || this.deviceModel.equals("SHL21") || this.deviceModel.equals("201F") || this.deviceModel.equals("F-04E") || this.deviceModel.equals("EM01F") || this.deviceModel.equals("N-04E") || this.deviceModel.equals("N-06E") || this.deviceModel.equals("KYY22") || this.deviceModel.equals("KYL21") || this.deviceModel.equals("WX10K")) {
				deviceWidth = 95.8f;
				// PadFone 2 and KYY22 are raised from 95.8 to 103.3. Every model ending in this
				// branch keeps the default 5/-12.
				if (this.deviceModel.equals("PadFone 2") || this.deviceModel.equals("KYY22")) {
					deviceWidth = 103.3f;
				}
			} else if (this.deviceModel.equals("SM-J200F")) {
				deviceWidth = 101.8f;
			} else if (this.deviceModel.equals("LG-P760") || this.deviceModel.equals("LG-P765") || this.deviceModel.equals("LG-P768") || this.deviceModel.equals("LG-P778") || this.deviceModel.equals("LG-D700") || this.deviceModel.equals("LG-D405") || this.deviceModel.equals("LG-D410") || this.deviceModel.equals("LG-D415") || this.deviceModel.equals("LGLS740") || this.deviceModel.equals("VS876") || this.deviceModel.equals("LG-D610AR") || this.deviceModel.equals("LG-D618") || this.deviceModel.equals("LG-D620") || this.deviceModel.equals("LG-D625")) {
				deviceWidth = 101.8f;
				this.intensity = 6;
				this.offset = -21;
			} else if (this.deviceModel.equals("E2003") || this.deviceModel.equals("E2006")) {
				deviceWidth = 96.0f;
			} else if (this.deviceModel.equals("HTC Desire 526GPLUS dual sim") || this.deviceModel.equals("HTC Desire 510") || this.deviceModel.equals("0PCV1")) {
				deviceWidth = 96.0f;
			} else if (this.deviceModel.equals("SHV-E120S") ||
					this.deviceModel.equals("SHV-E120K") ||
					this.deviceModel.equals("SHV-E120L") ||
					this.deviceModel.equals("SGH-I757M") ||
					this.deviceModel.equals("ISW11SC") ||
					this.deviceModel.equals("SHV-E220S") ||
					this.deviceModel.equals("GT-I9260") ||
					this.deviceModel.equals("GT-i9268")) {
				deviceWidth = 103.0f;
				this.intensity = 13;
				this.offset = -24;
			} else if (this.deviceModel.equals("Galaxy Nexus")) {
				// 15 and -45 are the strongest values in the table. Intensity 15 is the highest
				// (shared with two other groups), and -45 is the lowest offset, used only here.
				deviceWidth = 96.5f;
				this.intensity = 15;
				this.offset = -45;
			} else if (this.deviceModel.equals("ALCATEL ONE TOUCH 6030A")) {
				deviceWidth = 103.0f;
			} else if (this.deviceModel.equals("SHV-E500S") || this.deviceModel.equals("GT-I8550E") || this.deviceModel.equals("GT-I8550L") || this.deviceModel.equals("SCH-I869") || this.deviceModel.equals("GT-I8552") || this.deviceModel.equals("GT-I8552B") || this.deviceModel.equals("GT-I8558")) {
				// SHV-E500S here and the SHW-M570S/GT-I8580 branch below both end with 101.4, 8,
				// -6.
				deviceWidth = 101.4f;
				this.intensity = 8;
				this.offset = -6;
			} else if (this.deviceModel.equals("SHW-M570S") || this.deviceModel.equals("GT-I8580")) {
				deviceWidth = 101.4f;
				this.intensity = 8;
				this.offset = -6;
			} else if (this.deviceModel.equals("XT1254")) {
				deviceWidth = 102.0f;
			} else if (this.deviceModel.equals("LT28i") || this.deviceModel.equals("LT28h") || this.deviceModel.equals("LT28at")) {
				deviceWidth = 102.0f;
				this.intensity = 10;
				this.offset = -35;
			} else if (this.deviceModel.equals("SO-04D") || this.deviceModel.equals("SO-04E") || this.deviceModel.equals("SO-04G") || this.deviceModel.equals("LT29i") || this.deviceModel.equals("LT30a") || this.deviceModel.equals("LT30at") || this.deviceModel.equals("LT30p") || this.deviceModel.equals("C5502") || this.deviceModel.equals("C5503") || this.deviceModel.equals("C5302") || this.deviceModel.equals("C5303") || this.deviceModel.equals("C5306")) {
				// This group and the D5803 group after it both end with 94.6, 10, -35.
				deviceWidth = 94.6f;
				this.intensity = 10;
				this.offset = -35;
			} else if (this.deviceModel.equals("D5803") || this.deviceModel.equals("D5833") || this.deviceModel.equals("SO-02G") || this.deviceModel.equals("E5803") || this.deviceModel.equals("E5823") || this.deviceModel.equals("SO-02H") || this.deviceModel.equals("SO-02J")) {
				deviceWidth = 94.6f;
				this.intensity = 10;
				this.offset = -35;
			} else if (this.deviceModel.equals("F-10D") || this.deviceModel.equals("ISW13F") || this.deviceModel.equals("ASUS_T00F") || this.deviceModel.equals("HM 1SW")) {
				deviceWidth = 111.0f;
			} else if (this.deviceModel.equals("ISW16SH") || this.deviceModel.equals("P-06D")) {
				deviceWidth = 102.0f;
			} else if (this.deviceModel.equals("SH-02F") || this.deviceModel.equals("SBM303SH") || this.deviceModel.equals("SHL24") || this.deviceModel.equals("SHV31")) {
				deviceWidth = 93.7f;
				this.intensity = 6;
				this.offset = -15;
            } else if (this.deviceModel.equals("SM-G800F") || this.deviceModel.equals("SAMSUNG-SM-G800A") || this.deviceModel.equals("SM-G800H") || this.deviceModel.equals("SM-G800HQ") || this.deviceModel.equals("SM-G800M") || this.deviceModel.equals("SM-G800Y")) {
                deviceWidth = 98.5f;
                this.intensity = 10;
                this.offset = -24;
            } else if (this.deviceModel.equals("LG-SU640") || this.deviceModel.equals("LG-LU6200") || this.deviceModel.equals("L-01D") || this.deviceModel.equals("VS920 4G") || this.deviceModel.equals("LG-P930") || this.deviceModel.equals("L-02E") || this.deviceModel.equals("L-05E") || this.deviceModel.equals("402LG")) {
				deviceWidth = 98.5f;
				this.intensity = 8;
				this.offset = -21;
			} else if (this.deviceModel.equals("MB886") || this.deviceModel.equals("XT1008") || this.deviceModel.equals("XT1028") || this.deviceModel.equals("XT1031") || this.deviceModel.equals("XT1032") || this.deviceModel.equals("XT1033") || this.deviceModel.equals("XT1034") || this.deviceModel.equals("XT1039") || this.deviceModel.equals("XT1040") || this.deviceModel.equals("XT1042") || this.deviceModel.equals("XT1045") || this.deviceModel.equals("XT1526")) {
				// 92.4 with 13/-35. The XT1506 group further down gets the same pair at 92.3.
				deviceWidth = 92.4f;
				this.intensity = 13;
				this.offset = -35;
			} else if (this.deviceModel.equals("SH-01D") || this.deviceModel.equals("SBM102SH") || this.deviceModel.equals("SBM104SH") || this.deviceModel.equals("SH-06DNERV") || this.deviceModel.equals("SH-06D") || this.deviceModel.equals("SH-10D") || this.deviceModel.equals("SH-04E") || this.deviceModel.equals("SBM200SH")) {
				deviceWidth = 98.5f;
				this.intensity = 6;
				this.offset = -15;
			} else if (this.deviceModel.equals("KYY24")) {
				deviceWidth = 98.5f;
			} else if (this.deviceModel.equals("SM-G3812") || this.deviceModel.equals("SM-G3812B") || this.deviceModel.equals("SM-G3815") || this.deviceModel.equals("SM-G386T") || this.deviceModel.equals("SM-G386W") || this.deviceModel.equals("SM-G386T1") || this.deviceModel.equals("SM-G386F") || this.deviceModel.equals("SM-A300F") || this.deviceModel.equals("SM-A300FU") || this.deviceModel.equals("SM-A300M")) {
				deviceWidth = 98.5f;
				this.intensity = 4;
				this.offset = -15;
			} else if (this.deviceModel.equals("LG-P769") || this.deviceModel.equals("LGMS769") || this.deviceModel.equals("LG-D500") || this.deviceModel.equals("LGMS500") || this.deviceModel.equals("LG-D505") || this.deviceModel.equals("LG-MS870")) {
				deviceWidth = 98.5f;
				this.intensity = 8;
				this.offset = -21;
			} else if (this.deviceModel.equals("XT1506") || this.deviceModel.equals("XT1527") || this.deviceModel.equals("XT1528") || this.deviceModel.equals("MotoE2") || this.deviceModel.equals("MotoE2(4G-LTE)")) {
				deviceWidth = 92.3f;
				this.intensity = 13;
				this.offset = -35;
			} else if (this.deviceModel.equals("HTC PH39100") || this.deviceModel.equals("HTC Desire") || this.deviceModel.equals("HTC Desire 600 dual sim") || this.deviceModel.equals("HTC Desire 600c dual sim") || this.deviceModel.equals("HTC Desire 601 dual sim") || this.deviceModel.equals("HTC Desire 601") || this.deviceModel.equals("HTC Desire 610") || this.deviceModel.equals("HTC One mini 2")) {
				// 98.5 with 14/-40. Intensity 14 appears only in this branch.
				deviceWidth = 98.5f;
				this.intensity = 14;
				this.offset = -40;
			} else if (this.deviceModel.equals("C6725") || this.deviceModel.equals("302KC") || this.deviceModel.equals("KYL23") || this.deviceModel.equals("V370") || this.deviceModel.equals("XOLO_A800") || this.deviceModel.equals("XOLO A700")) {
				deviceWidth = 98.4f;
			} else if (this.deviceModel.equals("LGMS345") || this.deviceModel.equals("LG-H320") || this.deviceModel.equals("LG-H324") || this.deviceModel.equals("LG-H326") || this.deviceModel.equals("LG-H340n") || this.deviceModel.equals("LG-H342") || this.deviceModel.equals("LG-H343") || this.deviceModel.equals("LG-H345") || this.deviceModel.equals("LGLS665") || this.deviceModel.equals("LGL44VL") || this.deviceModel.equals("VS425PP") || this.deviceModel.equals("LGLS450") || this.deviceModel.equals("LG-K130")) {
				deviceWidth = 98.4f;
			} else if (this.deviceModel.equals("Lenovo A760") || this.deviceModel.equals("HTC Desire 310") || this.deviceModel.equals("HTC Desire 310 dual sim") || this.deviceModel.equals("HTC Desire 320") || this.deviceModel.equals("Android One")) {
				deviceWidth = 98.4f;
			} else if (this.deviceModel.equals("D2202") || this.deviceModel.equals("D2203") || this.deviceModel.equals("D2212") || this.deviceModel.equals("D2243")) {
				deviceWidth = 98.4f;
				this.intensity = 10;
				this.offset = -35;
			} else if (this.deviceModel.equals("SAMSUNG-SGH-I997") || this.deviceModel.equals("SAMSUNG-SGH-I997R") || this.deviceModel.equals("SGH-I997") || this.deviceModel.equals("SCH-R760") || this.deviceModel.equals("SCH-R760X") || this.deviceModel.equals("SGH-T989") || this.deviceModel.equals("SAMSUNG-SGH-T989") || this.deviceModel.equals("SGH-T989D") || this.deviceModel.equals("SHV-E110S") || this.deviceModel.equals("SAMSUNG-SGH-I727") || this.deviceModel.equals("SGH-I727R") || this.deviceModel.equals("SAMSUNG-SGH-I437") || this.deviceModel.equals("SAMSUNG-SGH-I437P") || this.deviceModel.equals("SAMSUNG-SGH-I437Z") || this.deviceModel.equals("SC-03D") || this.deviceModel.equals("GT-I9210") || this.deviceModel.equals("GT-I9210T")) {
				// 98.3 with 13/-24 here. The two groups after it share 98.3 but use 4/-15.
				deviceWidth = 98.3f;
				this.intensity = 13;
				this.offset = -24;
			} else if (this.deviceModel.equals("SM-G355H") || this.deviceModel.equals("SM-G355HN") || this.deviceModel.equals("SM-G355M") || this.deviceModel.equals("SM-G360BT") || this.deviceModel.equals("SM-G360F") || this.deviceModel.equals("SM-G360G") || this.deviceModel.equals("SM-G360GY") || this.deviceModel.equals("SM-G360H") || this.deviceModel.equals("SM-G360HU") || this.deviceModel.equals("SM-G360M") || this.deviceModel.equals("SM-G360P") || this.deviceModel.equals("SM-G360T1") || this.deviceModel.equals("SM-G360V") || this.deviceModel.equals("SM-G361F") || this.deviceModel.equals("SM-G361H") || this.deviceModel.equals("SM-G361HU") || this.deviceModel.equals("SM-G388F") || this.deviceModel.equals("SM-G389F") || this.deviceModel.equals("SM-S820L") || this.deviceModel.equals("SC-01H") || this.deviceModel.equals("GT-I8730") || this.deviceModel.equals("GT-I8730T")) {
				deviceWidth = 98.3f;
				this.intensity = 4;
				this.offset = -15;
			} else if (this.deviceModel.equals("SAMSUNG-SM-J120AZ") || this.deviceModel.equals("SM-J120F") || this.deviceModel.equals("SM-J120FN") || this.deviceModel.equals("SM-J120G") || this.deviceModel.equals("SM-J120H") || this.deviceModel.equals("SM-J120M") || this.deviceModel.equals("SM-S120VL")) {
				deviceWidth = 98.3f;
				this.intensity = 4;
				this.offset = -15;
			} else if (this.deviceModel.equals("LGLS620") || this.deviceModel.equals("LGL41C") || this.deviceModel.equals("LG-VS450PP") || this.deviceModel.equals("LG-F370K") || this.deviceModel.equals("LG-D315") || this.deviceModel.equals("LGMS323") || this.deviceModel.equals("LG-D320") || this.deviceModel.equals("LG-D321") || this.deviceModel.equals("LG-D325") || this.deviceModel.equals("LG-D329") || this.deviceModel.equals("LG-D340f8")) {
				deviceWidth = 98.5f;
				this.intensity = 6;
				this.offset = -18;
			} else if (this.deviceModel.equals("LG-D290") || this.deviceModel.equals("LG-D295") || this.deviceModel.equals("LGLS660") || this.deviceModel.equals("LGLS676") || this.deviceModel.equals("LGMS395") || this.deviceModel.equals("LG-D390n")) {
				deviceWidth = 92.0f;
				this.intensity = 6;
				this.offset = -18;
			} else if (this.deviceModel.equals("SO-03D") || this.deviceModel.equals("IS12S") || this.deviceModel.equals("LT25i") || this.deviceModel.equals("SO-01E") || this.deviceModel.equals("SOL21") || this.deviceModel.equals("SO-02F") || this.deviceModel.equals("D5503") || this.deviceModel.equals("SO-04F") || this.deviceModel.equals("LT26i") || this.deviceModel.equals("LT26w") || this.deviceModel.equals("LT26ii")) {
				// 95.0 with 10/-35 for every model in the group, including LT26i, LT26w and
				// LT26ii.
				deviceWidth = 95.0f;
				this.intensity = 10;
				this.offset = -35;
				if (!this.deviceModel.equals("LT26i")) {
					if (!this.deviceModel.equals("LT26w")) {
						if (!this.deviceModel.equals("LT26ii")) {
						}
					}
				}
			} else if (this.deviceModel.equals("D5788")) {
				deviceWidth = 89.0f;
			} else if (this.deviceModel.equals("ADR6425") || this.deviceModel.equals("ADR6425LVW") || this.deviceModel.equals("HTC One mini") || this.deviceModel.equals("HTC Sensation") || this.deviceModel.equals("HTC Sensation Z710e") || this.deviceModel.equals("HTC-Z710a") || this.deviceModel.equals("HTC Sensation Z710a") || this.deviceModel.equals("HTC Sensation 4G") || this.deviceModel.equals("HTC Pyramid") || this.deviceModel.equals("HTC Sensation XE with Beats Audio") || this.deviceModel.equals("HTC Sensation XE with Beats Audio Z715e") || this.deviceModel.equals("HTC_X515E") || this.deviceModel.equals("HTC EVO 3D X515m") || this.deviceModel.equals("PG86100") || this.deviceModel.equals("HTCEVOV4G") || this.deviceModel.equals("HTC_Amaze_4G") || this.deviceModel.equals("HTC Amaze 4G") || this.deviceModel.equals("HTC One S") || this.deviceModel.equals("HTC Ruby")) {
				deviceWidth = 95.0f;
				// The deviceWidth is shared by the whole group, but intensity/offset depend on the
				// model. The listed Sensation variants get 11/-24 and all others get 15/-40.
				if (this.deviceModel.equals("HTC Sensation Z710e") || this.deviceModel.equals("HTC-Z710a") || this.deviceModel.equals("HTC Sensation Z710a") || this.deviceModel.equals("HTC Sensation 4G") || this.deviceModel.equals("HTC Pyramid") || this.deviceModel.equals("HTC Sensation XE with Beats Audio") || this.deviceModel.equals("HTC Sensation XE with Beats Audio Z715e")) {
					this.intensity = 11;
					this.offset = -24;
				} else if (!this.deviceModel.equals("HTC One S")) {
					this.intensity = 15;
					this.offset = -40;
				} else {
					this.intensity = 15;
					this.offset = -40;
				}
			} else if (this.deviceModel.equals("SH-07E") || this.deviceModel.equals("ISW11F") || this.deviceModel.equals("FJL21") || this.deviceModel.equals("N-05D") || this.deviceModel.equals("N-04D") || this.deviceModel.equals("202K") || this.deviceModel.equals("C6750") || this.deviceModel.equals("T-01D")) {
				deviceWidth = 95.0f;
			} else if (this.deviceModel.equals("SHV-E370K") || this.deviceModel.equals("GT-I9190") || this.deviceModel.equals("GT-I9192") || this.deviceModel.equals("GT-I9192I") || this.deviceModel.equals("GT-I9195") || this.deviceModel.equals("GT-I9195I") || this.deviceModel.equals("GT-I9195L") || this.deviceModel.equals("GT-I9195T") || this.deviceModel.equals("SGH-I257M") || this.deviceModel.equals("SCH-I435") || this.deviceModel.equals("SPH-L520") || this.deviceModel.equals("SAMSUNG-SGH-I257") || this.deviceModel.equals("GT-I9197") || this.deviceModel.equals("SHV-E170S") || this.deviceModel.equals("SHV-E170K") || this.deviceModel.equals("SHV-E170L") || this.deviceModel.equals("SM-A300H")) {
				deviceWidth = 94.5f;
				// All models first get 94.5. The three SHV-E170 strings are then raised to 95.0
				// with 10/-21, and the rest keep 94.5 with 8/-15.
				if (this.deviceModel.equals("SHV-E170S") || this.deviceModel.equals("SHV-E170K") || this.deviceModel.equals("SHV-E170L")) {
					deviceWidth = 95.0f;
					this.intensity = 10;
					this.offset = -21;
				} else {
					this.intensity = 8;
					this.offset = -15;
				}
			} else if (this.deviceModel.equals("SM-C101") || this.deviceModel.equals("SM-C105") || this.deviceModel.equals("SM-C105K") || this.deviceModel.equals("SM-C105S") || this.deviceModel.equals("SAMSUNG-SM-C105A")) {
				deviceWidth = 94.7f;
				this.intensity = 8;
				this.offset = -15;
			} else if (this.deviceModel.equals("LG-P870") || this.deviceModel.equals("LG-P875") || this.deviceModel.equals("VS870 4G") || this.deviceModel.equals("PantechP8010")) {
				deviceWidth = 95.0f;
			} else if (this.deviceModel.equals("XT1030") || this.deviceModel.equals("DROID X2") || this.deviceModel.equals("DROID BIONIC") || this.deviceModel.equals("MB855") || this.deviceModel.equals("ISW11M") || this.deviceModel.equals("Motorola Electrify") || this.deviceModel.equals("MB865") || this.deviceModel.equals("Milestone X2") || this.deviceModel.equals("DROID RAZR") || this.deviceModel.equals("Droid Razr") || this.deviceModel.equals("XT910") || this.deviceModel.equals("XT910S") || this.deviceModel.equals("XT910K") || this.deviceModel.equals("XT885") || this.deviceModel.equals("XT890") || this.deviceModel.equals("XT897") || this.deviceModel.equals("XT901") || this.deviceModel.equals("XT907") || this.deviceModel.equals("XT917") || this.deviceModel.equals("XT626")) {
				deviceWidth = 95.0f;
				this.intensity = 8;
				this.offset = -21;
			} else if (this.deviceModel.equals("XT1019") || this.deviceModel.equals("XT1021") || this.deviceModel.equals("XT1022") || this.deviceModel.equals("XT1023") || this.deviceModel.equals("XT1025") || this.deviceModel.equals("Moto E") || this.deviceModel.equals("XT881")) {
				deviceWidth = 89.0f;
				this.intensity = 8;
				this.offset = -21;
			} else if (this.deviceModel.equals("201HW") || this.deviceModel.equals("N-05E") || this.deviceModel.equals("P-04D") || this.deviceModel.equals("XT830C")) {
				deviceWidth = 95.0f;
			} else if (this.deviceModel.equals("C2104") || this.deviceModel.equals("C2105")) {
				deviceWidth = 91.0f;
				this.intensity = 10;
				this.offset = -35;
			} else if (this.deviceModel.equals("SHW-M250S")
					|| this.deviceModel.equals("SHW-M250K")
					|| this.deviceModel.equals("SHW-M250L")
					|| this.deviceModel.equals("SC-02C")
					|| this.deviceModel.equals("GT-I9100")
					|| this.deviceModel.equals("GT-I9100M")
					|| this.deviceModel.equals("GT-I9100T")
					|| this.deviceModel.equals("GT-I9100G")
					|| this.deviceModel.equals("GT-I9100P")
					|| this.deviceModel.equals("GT-I9103")
					|| this.deviceModel.equals("GT-I9108")
					|| this.deviceModel.equals("SPH-D710")
					|| this.deviceModel.equals("SPH-D710BST")
					|| this.deviceModel.equals("SPH-D710VMUB")
					|| this.deviceModel.equals("SAMSUNG-SGH-I927")
					|| this.deviceModel.equals("SAMSUNG-SGH-I927R")
					|| this.deviceModel.equals("SGH-I927")
					|| this.deviceModel.equals("SAMSUNG-SGH-I777")
					|| this.deviceModel.equals("SGH-I777")
					|| this.deviceModel.equals("SGH-S959G")
					|| this.deviceModel.equals("SGHS959G")
					|| this.deviceModel.equals("SGH-I777")
					|| this.deviceModel.equals("SCH-I510")) {
				// This group and the next two (GT-I9105 … GT-I8268 and SM-J100H … SM-J111M) all
				// end with 93.2, 12, -24.
				deviceWidth = 93.2f;
				this.intensity = 12;
				this.offset = -24;
				if (!this.deviceModel.equals("SHW-M250S")) {
				}
			} else if (this.deviceModel.equals("GT-I9105")
					|| this.deviceModel.equals("GT-I9105P")
					|| this.deviceModel.equals("SM-G350")
					|| this.deviceModel.equals("SM-G350E")
					|| this.deviceModel.equals("SM-G350L")
					|| this.deviceModel.equals("SM-G350M")
					|| this.deviceModel.equals("SM-G3502L")
					|| this.deviceModel.equals("SM-G3502T")
					|| this.deviceModel.equals("SM-G357FZ")
					|| this.deviceModel.equals("SM-G357M")
					|| this.deviceModel.equals("GT-I8260")
					|| this.deviceModel.equals("GT-I8260L")
					|| this.deviceModel.equals("GT-I8262")
					|| this.deviceModel.equals("GT-I8262B")
					|| this.deviceModel.equals("GT-I8262D")
					|| this.deviceModel.equals("GT-I8268")
					) {
				deviceWidth = 93.2f;
				this.intensity = 12;
				this.offset = -24;
			} else if (this.deviceModel.equals("SM-J100H")
					|| this.deviceModel.equals("SM-J100M")
					|| this.deviceModel.equals("SM-J100ML")
					|| this.deviceModel.equals("SM-J100MU")
					|| this.deviceModel.equals("SM-J100VPP")
					|| this.deviceModel.equals("SM-J110F")
					|| this.deviceModel.equals("SM-J110G")
					|| this.deviceModel.equals("SM-J110H")
					|| this.deviceModel.equals("SM-J110M")
					|| this.deviceModel.equals("SM-J111F")
					|| this.deviceModel.equals("SM-J111M")
				) {
				deviceWidth = 93.2f;
				this.intensity = 12;
				this.offset = -24;
			} else if (this.deviceModel.equals("LG-P700")
					|| this.deviceModel.equals("LG-P705")
					|| this.deviceModel.equals("LG-P705f")
					|| this.deviceModel.equals("LG-P705g")
					|| this.deviceModel.equals("LG-P708g")
					|| this.deviceModel.equals("LG-AS730")
					|| this.deviceModel.equals("LG-P710")
					|| this.deviceModel.equals("LG-P712")
					|| this.deviceModel.equals("LG-P713")
					|| this.deviceModel.equals("LG-P713GO")
					|| this.deviceModel.equals("LG-P714")
					|| this.deviceModel.equals("LG-P715")
					|| this.deviceModel.equals("LG-P716")
					|| this.deviceModel.equals("LGL86C")
					|| this.deviceModel.equals("LG-X135")
					|| this.deviceModel.equals("LG-X145")
					|| this.deviceModel.equals("LG-X147")
					|| this.deviceModel.equals("LG-D280")
					|| this.deviceModel.equals("LG-D285")
					|| this.deviceModel.equals("LG-LG730")
					) {
				// 93.6 with 6/-18 for all twenty LG strings.
				deviceWidth = 93.6f;
				this.intensity = 6;
				this.offset = -18;
			} else if (this.deviceModel.equals("HTC One SV")
					|| this.deviceModel.equals("HTC One sv")
					|| this.deviceModel.equals("HTC One SV BLK")
					|| this.deviceModel.equals("C525c")
					|| this.deviceModel.equals("HTC Desire 300")
					|| this.deviceModel.equals("HTC Desire 400 dual sim")
					|| this.deviceModel.equals("HTC T528w")
					|| this.deviceModel.equals("HTC_Desire_500")
					|| this.deviceModel.equals("HTC Desire 500")
					|| this.deviceModel.equals("HTC Desire 500 dual sim")
					) {
				// 93.8 with 12/-18. The model strings "HTC One SV" and "HTC One sv" differ only in
				// case, so each is listed separately.
				deviceWidth = 93.8f;
				this.intensity = 12;
				this.offset = -18;
			} else if (this.deviceModel.equals("SH-01E")) {
				// 84.5 with 5/-15 for SH-01E. The SBM205SH/WX04SH branch below gets the same pair
				// at 88.8.
				deviceWidth = 84.5f;
				this.intensity = 5;
				this.offset = -15;
			} else if (this.deviceModel.equals("DROID4") || this.deviceModel.equals("XT860") || this.deviceModel.equals("XT760") || this.deviceModel.equals("XT615") || this.deviceModel.equals("XT687")) {
				deviceWidth = 88.8f;
			} else if (this.deviceModel.equals("SBM103SH") || this.deviceModel.equals("F-03E") || this.deviceModel.equals("P-02D") || this.deviceModel.equals("101P")) {
				deviceWidth = 88.8f;
				// The 88.8 width applies to all four models, but only SBM103SH takes 5/-15. F-03E,
				// P-02D and 101P keep 5/-12.
				if (this.deviceModel.equals("SBM103SH")) {
					this.intensity = 5;
					this.offset = -15;
				}
			} else if (this.deviceModel.equals("C1904") || this.deviceModel.equals("C1905") || this.deviceModel.equals("C2004") || this.deviceModel.equals("C2005")) {
				deviceWidth = 89.2f;
				this.intensity = 10;
				this.offset = -35;
			} else if (this.deviceModel.equals("SBM205SH") || this.deviceModel.equals("WX04SH")) {
				deviceWidth = 88.8f;
				this.intensity = 5;
				this.offset = -15;
			} else if (this.deviceModel.equals("GT-I8190") || this.deviceModel.equals("GT-I8190N") ||
					this.deviceModel.equals("GT-I8190L") || this.deviceModel.equals("GT-I8190T") ||
					this.deviceModel.equals("SM-G730W8") ||
					this.deviceModel.equals("SM-G730V") ||
					this.deviceModel.equals("SAMSUNG-SM-G730A") ||
					this.deviceModel.equals("GT-I8200") ||
					this.deviceModel.equals("GT-I8200Q") ||
					this.deviceModel.equals("GT-I8200L") || this.deviceModel.equals("GT-I8200N") ||
					this.deviceModel.equals("SM-G316HU") ||
					this.deviceModel.equals("SM-G316M") ||
					this.deviceModel.equals("SM-G316ML") ||
					this.deviceModel.equals("SM-G316U")) {
				// This group and the next two (GT-S7562 … GT-S7273T and GT-S7560 … GT-S7392L) all
				// end with 86.4, 10, -21. The SM-J105 group shares 86.4 with 4/-15.
				deviceWidth = 86.4f;
				this.intensity = 10;
				this.offset = -21;
			} else if (this.deviceModel.equals("GT-S7562") ||
					this.deviceModel.equals("GT-S7562d") ||
					this.deviceModel.equals("GT-S7562L") ||
					this.deviceModel.equals("GT-S7582") ||
					this.deviceModel.equals("GT-S7582L") ||
					this.deviceModel.equals("GT-S7710") ||
					this.deviceModel.equals("GT-S7710L") ||
					this.deviceModel.equals("SAMSUNG-SGH-I547") ||
					this.deviceModel.equals("SGH-I547C") ||
					this.deviceModel.equals("SGH-T599") ||
					this.deviceModel.equals("SPH-M840") ||
					this.deviceModel.equals("SCH-I200") ||
					this.deviceModel.equals("SCH-I415") ||
					this.deviceModel.equals("SCH-R830") ||
					this.deviceModel.equals("SCH-R830C") ||
					this.deviceModel.equals("SPH-M950") ||
					this.deviceModel.equals("SPH-L300") ||
					this.deviceModel.equals("SGH-T699") ||
					this.deviceModel.equals("SGH-T399") ||
					this.deviceModel.equals("SGH-T399N") ||
					this.deviceModel.equals("SCH-I759") ||
					this.deviceModel.equals("GT-S7273T")
				) {
				deviceWidth = 86.4f;
				this.intensity = 10;
				this.offset = -21;
				if (!this.deviceModel.equals("GT-S7562")) {
					if (!this.deviceModel.equals("GT-S7562d")) {
						if (!this.deviceModel.equals("GT-S7562L")) {
						}
					}
				}
			} else if (this.deviceModel.equals("GT-S7560") ||
					this.deviceModel.equals("GT-S7560M") ||
					this.deviceModel.equals("SM-G313F") ||
					this.deviceModel.equals("SM-G313H") ||
					this.deviceModel.equals("SM-G313HZ") ||
					this.deviceModel.equals("SM-G313HN") ||
					this.deviceModel.equals("SM-G313HU") ||
					this.deviceModel.equals("SM-G313M") ||
					this.deviceModel.equals("SM-G313ML") ||
					this.deviceModel.equals("SM-G313MU") ||
					this.deviceModel.equals("GT-S7270") ||
					this.deviceModel.equals("GT-S7270L") ||
					this.deviceModel.equals("GT-S7272") ||
					this.deviceModel.equals("GT-S7275B") ||
					this.deviceModel.equals("GT-S7275R") ||
					this.deviceModel.equals("GT-S7275T") ||
					this.deviceModel.equals("GT-S7275Y") ||
					this.deviceModel.equals("SM-G318H") ||
					this.deviceModel.equals("SM-G318HZ") ||
					this.deviceModel.equals("SM-G318ML") ||
					this.deviceModel.equals("SM-S765C") ||
					this.deviceModel.equals("GT-S7262") ||
					this.deviceModel.equals("GT-S7580") ||
					this.deviceModel.equals("GT-S7580E") ||
					this.deviceModel.equals("GT-S7580L") ||
					this.deviceModel.equals("GT-S7583T") ||
					this.deviceModel.equals("GT-S7568") ||
					this.deviceModel.equals("GT-S7390") ||
					this.deviceModel.equals("GT-S7390L") ||
					this.deviceModel.equals("GT-S7390G") ||
					this.deviceModel.equals("GT-S7392") ||
					this.deviceModel.equals("GT-S7392L")
				) {
				deviceWidth = 86.4f;
				this.intensity = 10;
				this.offset = -21;
				if (!this.deviceModel.equals("GT-S7262")) {
					if (!this.deviceModel.equals("GT-S7390")) {
						if (!this.deviceModel.equals("GT-S7390L")) {
							if (!this.deviceModel.equals("GT-S7390G")) {
								if (!this.deviceModel.equals("GT-S7392")) {
									if (!this.deviceModel.equals("GT-S7392L")) {
									}
								}
							}
						}
					}
				}
			} else if (this.deviceModel.equals("SM-J105B") ||
					this.deviceModel.equals("SM-J105F") ||
					this.deviceModel.equals("SM-J105H") ||
					this.deviceModel.equals("SM-J105M") ||
					this.deviceModel.equals("SM-J106H")) {
				deviceWidth = 86.4f;
				this.intensity = 4;
				this.offset = -15;
			} else if (this.deviceModel.equals("L-05D")
					|| this.deviceModel.equals("LG-D213")
					|| this.deviceModel.equals("LG-E450")
					|| this.deviceModel.equals("LG-E450f")
					|| this.deviceModel.equals("LG-E450g")
					|| this.deviceModel.equals("LG-E450j")
					|| this.deviceModel.equals("LG-E455")
					|| this.deviceModel.equals("LG-E455f")
					|| this.deviceModel.equals("LG-E455g")
					|| this.deviceModel.equals("LG-E460")
					|| this.deviceModel.equals("LG-D221")
					|| this.deviceModel.equals("LG-D227")
					|| this.deviceModel.equals("LG-LS840")
					|| this.deviceModel.equals("VS890 4G")
					|| this.deviceModel.equals("LG-H221")
					|| this.deviceModel.equals("LG-H221AR")
					|| this.deviceModel.equals("LG-H222")
					|| this.deviceModel.equals("LG-LS720")
					|| this.deviceModel.equals("LGMS659")
					|| this.deviceModel.equals("LG-P655H")
					|| this.deviceModel.equals("LG-P659H")) {
				// 86.5 with 6/-18. VS890 4G from this group has a width far below 160, but it is
				// in isTablet's first list and is therefore reported as a tablet.
				deviceWidth = 86.5f;
				this.intensity = 6;
				this.offset = -18;
			} else if (this.deviceModel.equals("HTC Desire V") || this.deviceModel.equals("HTC Desire X") || this.deviceModel.equals("HTC Desire X dual sim") || this.deviceModel.equals("HTC Desire XC dual sim") || this.deviceModel.equals("HTC Desire U dual sim") || this.deviceModel.equals("HTC Desire VC") || this.deviceModel.equals("HTC Desire SV") || this.deviceModel.equals("HTC Desire 210 dual sim")) {
				// 86.5 with 13/-21. The three width-only groups after it share 86.5 with the
				// default pair.
				deviceWidth = 86.5f;
				this.intensity = 13;
				this.offset = -21;
			} else if (this.deviceModel.equals("MOTWX435KT") || this.deviceModel.equals("XT919") || this.deviceModel.equals("XT920") || this.deviceModel.equals("XT621")) {
				deviceWidth = 86.5f;
			} else if (this.deviceModel.equals("D2004") || this.deviceModel.equals("D2005") || this.deviceModel.equals("D2104") || this.deviceModel.equals("D2105") || this.deviceModel.equals("D2114") || this.deviceModel.equals("N-01D") || this.deviceModel.equals("101N") || this.deviceModel.equals("C6522N") || this.deviceModel.equals("WX04K") || this.deviceModel.equals("ISW11K") || this.deviceModel.equals("URBANO PROGRESSO") || this.deviceModel.equals("CAL21") || this.deviceModel.equals("CA-201L")) {
				deviceWidth = 86.5f;
			} else if (this.deviceModel.equals("ALCATEL ONE TOUCH 992D") || this.deviceModel.equals("ALCATEL ONE TOUCH 6010D") || this.deviceModel.equals("A5Smiley") || this.deviceModel.equals("Nokia_X")) {
				deviceWidth = 86.5f;
			} else if (this.deviceModel.equals("LG-E610") || this.deviceModel.equals("LG-E610v") || this.deviceModel.equals("LG-E612") || this.deviceModel.equals("LG-E612f") || this.deviceModel.equals("LG-E612g") || this.deviceModel.equals("LG-E615") || this.deviceModel.equals("LG-E615f") || this.deviceModel.equals("LG-E617G") || this.deviceModel.equals("LG-E451g") || this.deviceModel.equals("LGL15G") || this.deviceModel.equals("LG-L40G")) {
				deviceWidth = 84.0f;
			} else if (this.deviceModel.equals("SGH-T599N") || this.deviceModel.equals("SM-G155S")) {
				deviceWidth = 82.3f;
			} else if (this.deviceModel.equals("LG-E440") || this.deviceModel.equals("LG-E440g") || this.deviceModel.equals("LG-E445") || this.deviceModel.equals("LG-E465g") || this.deviceModel.equals("LG-E467f") || this.deviceModel.equals("LG-E470f") || this.deviceModel.equals("LGL16C")) {
				deviceWidth = 80.0f;
			} else if (this.deviceModel.equals("F-12C") || this.deviceModel.equals("F-11D")) {
				deviceWidth = 80.4f;
				this.intensity = 5;
				this.offset = -15;
			} else if (this.deviceModel.equals("SHV-E400S") || this.deviceModel.equals("SHV-E400K") || this.deviceModel.equals("GT-I9235")) {
				deviceWidth = 80.0f;
				this.intensity = 5;
				this.offset = -12;
			} else if (this.deviceModel.equals("A5Classic")) {
				deviceWidth = 80.5f;
			} else if (this.deviceModel.equals("SPH-M830") || this.deviceModel.equals("GT-S6810") ||
					this.deviceModel.equals("GT-S6810B") || this.deviceModel.equals("GT-S6810E") ||
					this.deviceModel.equals("GT-S6810L") || this.deviceModel.equals("GT-S6810M") ||
					this.deviceModel.equals("GT-S6810P") || this.deviceModel.equals("GT-S6812") ||
					this.deviceModel.equals("GT-S6812B") || this.deviceModel.equals("GT-S6812i") ||
					this.deviceModel.equals("GT-S6818") ||
					this.deviceModel.equals("GT-S6790") ||
					this.deviceModel.equals("GT-S6790L") ||
					this.deviceModel.equals("GT-S6790N") ||
					this.deviceModel.equals("GT-S6792L") ||
					this.deviceModel.equals("SCH-S738C") ||
					this.deviceModel.equals("SCH-R740C") ||
					this.deviceModel.equals("SGH-S730G") || this.deviceModel.equals("SGH-S730M") ||
					this.deviceModel.equals("SM-G130E") || this.deviceModel.equals("SM-G130BT") || this.deviceModel.equals("SM-G130BU") ||
					this.deviceModel.equals("SM-G130H") || this.deviceModel.equals("SM-G130HN") || this.deviceModel.equals("SM-G130M")) {
				// 73.5 with 15/-30. The three width-only groups after it share 73.5 but keep
				// 5/-12.
				deviceWidth = 73.5f;
				this.intensity = 15;
				this.offset = -30;
			} else if (this.deviceModel.equals("LG-D160") || this.deviceModel.equals("LG-D175f") || this.deviceModel.equals("LGL34C") || this.deviceModel.equals("LG-H410")) {
				deviceWidth = 73.5f;
			} else if (this.deviceModel.equals("ST23i") || this.deviceModel.equals("ST23a") || this.deviceModel.equals("C1504") || this.deviceModel.equals("C1505") || this.deviceModel.equals("C1604") || this.deviceModel.equals("C1605") || this.deviceModel.equals("HTC Desire 200")) {
				deviceWidth = 73.5f;
			} else if (this.deviceModel.equals("XT914") || this.deviceModel.equals("XT915") || this.deviceModel.equals("XT916") || this.deviceModel.equals("XT918")) {
				deviceWidth = 73.5f;
			} else if (this.deviceModel.equals("SH-07D")) {
				deviceWidth = 74.7f;
			} else if (this.deviceModel.equals("GT-S6500") || this.deviceModel.equals("GT-S6500D") || this.deviceModel.equals("GT-S6500L") || this.deviceModel.equals("GT-S6500T") || this.deviceModel.equals("GT-S6310") || this.deviceModel.equals("GT-S6310B") || this.deviceModel.equals("GT-S6310N") || this.deviceModel.equals("GT-S6310L") || this.deviceModel.equals("GT-S6310T") || this.deviceModel.equals("GT-S6312") || this.deviceModel.equals("GT-S6293T") || this.deviceModel.equals("GT-S6313T")) {
				deviceWidth = 69.0f;
			} else if (this.deviceModel.equals("SM-G110B") || this.deviceModel.equals("SM-G110M")) {
				deviceWidth = 67.0f;
				// Sets intensity but not offset, so SM-G110B and SM-G110M end with 67.0, 4, -12.
				this.intensity = 4;
			} else if (this.deviceModel.equals("LG-F610K") || this.deviceModel.equals("LG-D150") || this.deviceModel.equals("LG-D157f")) {
				deviceWidth = 68.0f;
				this.intensity = 12;
				this.offset = -18;
			} else if (this.deviceModel.equals("LG-D400") || this.deviceModel.equals("LG-E400") || this.deviceModel.equals("LG-E400f") || this.deviceModel.equals("LG-E400g") || this.deviceModel.equals("LG-E400R") || this.deviceModel.equals("LG-E405") || this.deviceModel.equals("LG-E405f") || this.deviceModel.equals("LG-E425") || this.deviceModel.equals("LG-E425f") || this.deviceModel.equals("LG-E425g") || this.deviceModel.equals("LG-E430") || this.deviceModel.equals("LG-E435") || this.deviceModel.equals("LG-E435f") || this.deviceModel.equals("LG-D125") || this.deviceModel.equals("LG-VS410PP") || this.deviceModel.equals("LGL35G") || this.deviceModel.equals("LG-L38C")) {
				deviceWidth = 64.7f;
			} else if (this.deviceModel.equals("GT-S5280") || this.deviceModel.equals("GT-S5282") || this.deviceModel.equals("GT-S5310") || this.deviceModel.equals("GT-S5310B") || this.deviceModel.equals("GT-S5310C") || this.deviceModel.equals("GT-S5310I") || this.deviceModel.equals("GT-S5310E") || this.deviceModel.equals("GT-S5310L") || this.deviceModel.equals("GT-S5312") || this.deviceModel.equals("GT-S5312B") || this.deviceModel.equals("GT-S5312C")) {
				// 61.0 is the smallest positive width in the table. This group uses 10/-35, and
				// the LG group after it has 61.0 with 5/-12.
				deviceWidth = 61.0f;
				this.intensity = 10;
				this.offset = -35;
			} else if (this.deviceModel.equals("LG-E415f") || this.deviceModel.equals("LG-E410") || this.deviceModel.equals("LG-E410f") || this.deviceModel.equals("LG-E410g") || this.deviceModel.equals("LG-E410i") || this.deviceModel.equals("LG-E420") || this.deviceModel.equals("LG-E475f") || this.deviceModel.equals("LG-D100") || this.deviceModel.equals("LG-D105") || this.deviceModel.equals("LG-D107")) {
				deviceWidth = 61.0f;
			} else {
				// The value for any model no branch names, with intensity and offset left at 5 and
				// -12. Because it is negative, isTablet skips its width test for such a model. It
				// then returns true only when the screen-size class is XLARGE, unless one of its
				// lists names the model.
				deviceWidth = -1.0f;
			}
		}
		if (this.deviceModel.equals("TURKCELL T40") ||
				this.deviceModel.equals("Z10") ||
				this.deviceModel.equals("N-01D") ||
				this.deviceModel.equals("ISW11K")) {
		}
	}

	/**
	 * Returns the constructor's value unchanged. A result of -1.0f means no branch matched
	 * Build.MODEL; it is not a measured size.
	 */
	public final float getDeviceWidth() {
		return this.deviceWidth;
	}

	/**
	 * Explicit model lists decide first. After that, a listed deviceWidth above 160 means tablet,
	 * and for unknown models the screen size decides.
	 */
	public final boolean isTablet() {
		// Checked before anything else, so these six models are tablets whatever their width or
		// screen. Their constructor widths are 153.5 for GT-P6200, GT-P6210, A100 and A101, 160.5
		// for LIFETAB_S786X and 86.5 for VS890 4G. All but LIFETAB_S786X would fail the width
		// test.
		if (this.deviceModel.equals("GT-P6200") ||
				this.deviceModel.equals("GT-P6210") ||
				this.deviceModel.equals("A100") ||
				this.deviceModel.equals("A101") ||
				this.deviceModel.equals("LIFETAB_S786X") ||
				this.deviceModel.equals("VS890 4G")) {
			return true;
		}
		// The models listed below are never reported as tablets
		if (this.deviceModel.equals("SM-T810") ||
				this.deviceModel.equals("SM-T813") ||
				this.deviceModel.equals("SM-T815") ||
				this.deviceModel.equals("SM-T815N0") ||
				this.deviceModel.equals("SM-T815Y") ||
				this.deviceModel.equals("SM-T820") ||
				this.deviceModel.equals("SM-P585N0")) {
			// Example: SM-T815 has 196.5 from the constructor, which would pass the width test
			// below. This return keeps it false.
			return false;
		}
		// SM-T561 and SM-T567V share 206.5 with SM-T560 and SM-T560NU. Those two are not listed
		// here and therefore come out true.
		if (this.deviceModel.equals("SM-T561") ||
				this.deviceModel.equals("SM-T567V")) {
			return false;
		}
		// Every listed model except SM-T321, LG-V930 and PMT3408_4G has a constructor width above
		// 160, for example SM-T320 at 180.3, GT-N5100 at 172.0 and "Nexus 9" at 180.0. This list
		// is what keeps them from being tablets. Those three have no constructor entry, so without
		// this list their -1.0f width would leave the decision to the screen-size class.
		if (this.deviceModel.equals("SM-T320") ||
				this.deviceModel.equals("SM-T321") ||
				this.deviceModel.equals("SM-T325") ||
				this.deviceModel.equals("SM-T700") ||
				this.deviceModel.equals("SM-T705") ||
				this.deviceModel.equals("SM-T705M") ||
				this.deviceModel.equals("SM-T705Y") ||
				this.deviceModel.equals("SC-03G") ||
				this.deviceModel.equals("GT-N5100") ||
				this.deviceModel.equals("GT-N5105") ||
				this.deviceModel.equals("GT-N5110") ||
				this.deviceModel.equals("GT-N5120") ||
				this.deviceModel.equals("SHW-M500W") ||
				this.deviceModel.equals("SM-T310") ||
				this.deviceModel.equals("SM-T311") ||
				this.deviceModel.equals("SM-T315") ||
				this.deviceModel.equals("SM-T330") ||
				this.deviceModel.equals("SM-T330NU") ||
				this.deviceModel.equals("SM-T331") ||
				this.deviceModel.equals("SM-T335") ||
				this.deviceModel.equals("SM-T337V") ||
				this.deviceModel.equals("SM-T710") ||
				this.deviceModel.equals("SM-T715") ||
				this.deviceModel.equals("SM-T715N0") ||
				this.deviceModel.equals("SM-T719") ||
				this.deviceModel.equals("GT-P6800") ||
				this.deviceModel.equals("SC-01E") ||
				this.deviceModel.equals("LG-V500") ||
				this.deviceModel.equals("LG-V930") ||
				this.deviceModel.equals("P01T_1") ||
				this.deviceModel.equals("P01MA") ||
				this.deviceModel.equals("Nexus 9") ||
				this.deviceModel.equals("ASUS_P00I") ||
				this.deviceModel.equals("PMT3408_4G") ||
				this.deviceModel.equals("Lenovo YT3-X90X") ||
				this.deviceModel.equals("MediaPad T2 10.0 Pro")
				) {
			return false;
		}
		// The mask isolates the screen-size bits of screenLayout, and only
		// SCREENLAYOUT_SIZE_XLARGE counts, so LARGE or smaller gives false. The value is read from
		// the configuration current at this call. It is computed before the width test, even when
		// that test alone decides the answer.
		boolean isLargeScreen = (this.context.getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK)
				== Configuration.SCREENLAYOUT_SIZE_XLARGE;
		// Strictly greater, so a width of exactly 160.0 would not qualify. Examples: SM-T670 at
		// 409.5 returns true, and "HP Slate 8 Pro" at 160.5 returns true.
		if (this.deviceWidth > 160.0f) {
			return true;
		}
		// A listed model with a positive width of 160 or less returns false on any screen, for
		// example "Nexus 7" flo at 151.1. An unlisted model (-1.0) returns false unless its screen
		// is XLARGE.
		if (this.deviceWidth > 0.0f || !isLargeScreen) {
			return false;
		}
		// Reached only by a model that no list names, whose width is -1.0f and whose screen-size
		// class is XLARGE.
		return true;
	}

	/**
	 * Fixed in the constructor. It is 5 for any model whose branch does not set it, and ranges
	 * from 0 to 15 across the table.
	 */
	public final int getIntensity() {
		return this.intensity;
	}

	/**
	 * Fixed in the constructor. It is -12 for any model whose branch does not set it, and ranges
	 * from -45 to -3 across the table.
	 */
	public final int getOffset() {
		return this.offset;
	}
}
