/*
 * Builds the app's fixed station list in memory from literal values and string resources, with no
 * network or file input. loadRadios empties the static radios list and then appends one Radio per
 * station in a set order. Each entry takes a display label from the model module's string
 * resources through getString, which needs a live Context. The list is static, so every caller and
 * every instance shares one list. A later loadRadios call replaces the list's contents in place
 * rather than creating a new list.
 */
package radio.mobile.apps.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import radio.mobile.apps.maroc.R;
import radio.mobile.apps.model.Radio;

/**
 * Carries no instance fields: its state is the static list, so a new instance and an old one read
 * and write the same data. Two generated R classes are in use here: radio.mobile.apps.maroc.R
 * supplies the view-style ids passed first to each Radio, and radio.mobile.apps.model.R, written
 * out in full, supplies the string resources.
 */
public class RadioCatalog {

    /**
     * Shared by every RadioCatalog instance; each loadRadios call fills it anew.
     */
    public static List<Radio> radios = new ArrayList<>();


    /**
     * Resolves a string resource through the Context's Resources. An id missing from the resource
     * table makes Android throw Resources.NotFoundException, and that exception reaches the caller
     * of loadRadios unchanged. A null context fails here with a NullPointerException before any
     * lookup.
     */
    public String getString(Context context, int id) {
        // The lookup follows the device's current locale, so the label stored in each Radio
        // depends on the configuration active when loadRadios runs. A later locale change does not
        // update Radio objects that were built earlier.
        return context.getResources().getString(id);
    }


    // Fills the shared static list with the built-in stations and returns it.
    public List<Radio> loadRadios(Context context) {
        // Clearing first keeps repeated calls from stacking copies. Without it, two calls would
        // leave 120 entries, the 60 stations twice, and lookups by position or key would find
        // duplicates.
        radios.clear();
        // Every entry passes the same shape: a maroc R.id, a long equal to that id's numeric
        // suffix, a camel-case key, an Arabic name, a Latin-script name, and a resolved resource
        // string. Two "#RRGGBB" colour strings and two "true"/"false" strings follow, and the row
        // ends with the same fixed string used in every row. The flags are strings, not booleans.
        radios.add(new Radio(R.id.r1, 1L, "hitRadio", "هيت راديو", "Hit Radio", getString(context, radio.mobile.apps.model.R.string.hitRadio), "#C40418", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r2, 2L, "medRadio", "ميد راديو", "Med Radio", getString(context, radio.mobile.apps.model.R.string.medRadio), "#003CFF", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r3, 3L, "aswat", "راديو أصوات", "Radio Aswat", getString(context, radio.mobile.apps.model.R.string.aswat), "#ED1F1F", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r4, 4L, "radio2M", "2M راديو", "Radio 2M", getString(context, radio.mobile.apps.model.R.string.radio2M), "#FFFFFF", "#000000", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        // List position and the long value part ways from here. The numbers 5 to 8 are absent, so
        // index 4 holds Chada FM with 9L, not an entry numbered 5. Code that finds a station by
        // its number must search the list rather than index into it.
        radios.add(new Radio(R.id.r9, 9L, "chadaFm", "شدى إف إم", "Chada FM", getString(context, radio.mobile.apps.model.R.string.chadaFm), "#ED1C23", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r10, 10L, "mfmRadio", "إم إف إم راديو ", "Mfm Radio", getString(context, radio.mobile.apps.model.R.string.mfmRadio), "#DB001A", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r11, 11L, "medi1Radio", "مدي 1 راديو", "Medi 1 Radio", getString(context, radio.mobile.apps.model.R.string.medi1Radio), "#E0491A", "#00005B", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r12, 12L, "luxeRadio", "لوكس راديو", "Luxe Radio", getString(context, radio.mobile.apps.model.R.string.luxeRadio), "#FFFFFF", "#000000", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r13, 13L, "radioMars", "راديو مارس", "Radio Mars", getString(context, radio.mobile.apps.model.R.string.radioMars), "#ECE41D", "#000000", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r14, 14L, "atlanticRadio", "اتلانتيك راديو", "Atlantic Radio", getString(context, radio.mobile.apps.model.R.string.atlanticRadio), "#8EC0E1", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r15, 15L, "radioSawa", "راديو سوا", "Radio Sawa", getString(context, radio.mobile.apps.model.R.string.radioSawa), "#A0B439", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r16, 16L, "medinaFm", "راديو مدينة إف إم", "Radio Medina FM", getString(context, radio.mobile.apps.model.R.string.medinaFm), "#FFB33F", "#A15B42", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r17, 17L, "radioPlusAgadir", "راديو بلوس اكادير", "Radio Plus Agadir", getString(context, radio.mobile.apps.model.R.string.radioPlusAgadir), "#F5CC57", "#02549D", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        // This row and the radioMarrakech row further down carry the same Arabic and Latin names,
        // "Radio Marrakech". Only their keys, numbers, resource ids and first colour differ, so a
        // search by display name matches both. The first match is this one, at number 18.
        radios.add(new Radio(R.id.r18, 18L, "radioPlusMarakech", "راديو مراكش", "Radio Marrakech", getString(context, radio.mobile.apps.model.R.string.radioPlusMarakech), "#9C8EB1", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r19, 19L, "radioPlusCasablanca", "راديو بلوس الدار البيضاء", "Radio Plus Casablanca", getString(context, radio.mobile.apps.model.R.string.radioPlusCasablanca), "#734E94", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        // Keys do not follow one casing rule: this one and several later ones, such as RadioWaniss
        // and RadioBeinMaroc, start with a capital letter. Matching on keys therefore depends on
        // exact case unless the caller normalises them.
        radios.add(new Radio(R.id.r20, 20L, "RadioPlusFes", "راديو بلوس فاس", "Radio Plus Fès", getString(context, radio.mobile.apps.model.R.string.RadioPlusFes), "#734E94", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r21, 21L, "radioChabab", "راديو شباب", "Radio Chabab", getString(context, radio.mobile.apps.model.R.string.radioChabab), "#EBAC8B", "#EF3622", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r22, 22L, "radioStarMaroc", "راديو سطار المغرب", "Radio Star Maroc", getString(context, radio.mobile.apps.model.R.string.radioStarMaroc), "#FFC41E", "#0707AE", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        // The Arabic name here ends in a trailing space, as does the one for number 10.
        // Comparisons on the Arabic text must allow for it.
        radios.add(new Radio(R.id.r23, 23L, "beurFM", "بور إف إم ", "BeurFM", getString(context, radio.mobile.apps.model.R.string.beurFM), "#078DCA", "#000000", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r24, 24L, "radioOrient", "راديو الشرق", "Radio Orient", getString(context, radio.mobile.apps.model.R.string.radioOrient), "#F28F1C", "#562380", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r25, 25L, "radioYabiladi", "راديو يابلادي", "Radio Yabiladi", getString(context, radio.mobile.apps.model.R.string.radioYabiladi), "#D8511C", "#FCC89F", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r26, 26L, "yabiladiChaabi", "يابلادي شعبي", "Yabiladi Chaabi", getString(context, radio.mobile.apps.model.R.string.yabiladiChaabi), "#D8511C", "#FCC89F", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r27, 27L, "yabiladiTamazight", "يابلادي تمازيغت", "Yabiladi Tamazight", getString(context, radio.mobile.apps.model.R.string.yabiladiTamazight), "#D8511C", "#FCC89F", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r28, 28L, "yabiladiUrban", "يابلادي اربان", "Yabiladi Urban", getString(context, radio.mobile.apps.model.R.string.yabiladiUrban), "#D8511C", "#FCC89F", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r29, 29L, "hitRadioBuzz", "هيت راديو بوز", "Hitradio Buzz", getString(context, radio.mobile.apps.model.R.string.hitRadioBuzz), "#2BA0D6", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r30, 30L, "hitRadioDanceFloor", "هيت راديو دانس فلوور", "Hitradio dance floor", getString(context, radio.mobile.apps.model.R.string.hitRadioDanceFloor), "#AD0676", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r31, 31L, "hitRadioMgharba", "هيت راديو مغاربة", "Hitradio Mgharba", getString(context, radio.mobile.apps.model.R.string.hitRadioMgharba), "#56AB26", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        // The key contains "&", while the resource name hitRadioRB does not, because resource
        // names cannot hold that character. The key and the resource name therefore differ for
        // this row. The number 57 row follows the same pattern, with apostrophes in the key and
        // none in the resource name.
        radios.add(new Radio(R.id.r32, 32L, "hitRadioR&B", "هيت راديو ر&ب", "HitRadio R&B", getString(context, radio.mobile.apps.model.R.string.hitRadioRB), "#5AA6BB", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r33, 33L, "radioMarocChaabi", "مغرب شعبي", "Maroc Chaabi", getString(context, radio.mobile.apps.model.R.string.radioMarocChaabi), "#FFFFFF", "#A46329", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r34, 34L, "radioFranceMaghreb2", "راديو\u00a0 فرنسا مغرب 2", "Radio France-Maghreb2", getString(context, radio.mobile.apps.model.R.string.radioFranceMaghreb2), "#0057A8", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r35, 35L, "radioHabaYiib", "راديو حبايب", "Radio HabaYiib", getString(context, radio.mobile.apps.model.R.string.radioHabaYiib), "#91D8EE", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r36, 36L, "marocMusic", "مغرب ميوزيك", "Maroc Music", getString(context, radio.mobile.apps.model.R.string.marocMusic), "#579D57", "#A90000", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r37, 37L, "medi1Andalouse", "ميدى1 أندلس", "Medi1 Andalouse", getString(context, radio.mobile.apps.model.R.string.medi1Andalouse), "#D30923", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r38, 38L, "medi1Tarab", "ميدى1 طرب", "Medi1 Tarab", getString(context, radio.mobile.apps.model.R.string.medi1Tarab), "#8C363B", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r39, 39L, "medi1Soufi", "ميدى1 سوفى", "Medi1 Soufi", getString(context, radio.mobile.apps.model.R.string.medi1Soufi), "#33D3D5", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r40, 40L, "medi1His", "ميدي 1 هيت", "Medi1 Hits", getString(context, radio.mobile.apps.model.R.string.medi1His), "#92C36D", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r41, 41L, "medi1Dj", "ميدي 1 دج", "Medi1 DJ", getString(context, radio.mobile.apps.model.R.string.medi1Dj), "#7535D7", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r42, 42L, "medi1Jazz", "ميدي 1 جاز", "Medi1 Jazz", getString(context, radio.mobile.apps.model.R.string.medi1Jazz), "#F5952D", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r43, 43L, "medi1Latino", "ميدي 1 لاتينو", "Medi1 Latino", getString(context, radio.mobile.apps.model.R.string.medi1Latino), "#FCEF9C", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r44, 44L, "medi1Lounge", "ميدي 1 لونج", "Medi1 Lounge", getString(context, radio.mobile.apps.model.R.string.medi1Lounge), "#DF5794", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        // The numbers 45 and 48 to 50 are absent around here. Positions keep drifting from the
        // long values: number 46 sits at index 42, and number 51 sits at index 44.
        radios.add(new Radio(R.id.r46, 46L, "izlanRadio", "ازلان راديو", "Izlan Radio", getString(context, radio.mobile.apps.model.R.string.izlanRadio), "#F8B915", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r47, 47L, "radioIzlanZik", "راديو إزلنزك", "Radio IzlanZik", getString(context, radio.mobile.apps.model.R.string.radioIzlanZik), "#FF9A03", "#D6D6D6", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        // This row is the only one that passes "false" as the first of the two flag strings. Every
        // other entry passes "true" in both places, so any behaviour keyed on that flag differs
        // for this station alone.
        radios.add(new Radio(R.id.r51, 51L, "RadioWaniss", "راديو ونيس", "Radio Waniss", getString(context, radio.mobile.apps.model.R.string.RadioWaniss), "#FFFFFF", "#ECCD6E", "false", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r52, 52L, "RadioWanissQuran", "راديو ونيس القرآن", "Radio Waniss Quran", getString(context, radio.mobile.apps.model.R.string.RadioWanissQuran), "#FFFFFF", "#AFA333", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r53, 53L, "radioCoranMaroc", "راديو القرآن المغرب", "Radio Coran Maroc", getString(context, radio.mobile.apps.model.R.string.radioCoranMaroc), "#DDE389", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r54, 54L, "radioItma", "راديو اتم", "Radio Itma", getString(context, radio.mobile.apps.model.R.string.radioItma), "#9A9B00", "#900100", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r55, 55L, "arabel", "اربل", "Arabel", getString(context, radio.mobile.apps.model.R.string.arabel), "#FAFAFA", "#E60000", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r56, 56L, "radioMaroc212", "راديو المغرب 212", "Radio Maroc 212", getString(context, radio.mobile.apps.model.R.string.radioMaroc212), "#C1566C", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r57, 57L, "laRadioMo'Rock'N", "رديو مروك ن", "La Radio Mo'Rock'N", getString(context, radio.mobile.apps.model.R.string.laRadioMoRockN), "#8E8E8C", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r58, 58L, "radioMarrakech", "راديو مراكش", "Radio Marrakech", getString(context, radio.mobile.apps.model.R.string.radioMarrakech), "#ED7101", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));

        // The blank line above has no effect: entries from here on are added in the same way and
        // in the same order as the ones before. Number 59 lands at index 50.
        radios.add(new Radio(R.id.r59, 59L, "RadioBeinMaroc", "راديو بين ماروك", "Radio Bein Maroc", getString(context, radio.mobile.apps.model.R.string.RadioBeinMaroc), "#3F0A62", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r60, 60L, "RadioSawtOuarzazate", "راديو صوت ورزازات", "Radio Sawt Ouarzazate", getString(context, radio.mobile.apps.model.R.string.RadioSawtOuarzazate), "#90EC5A", "#000000", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r61, 61L, "radioWebma", "راديو ويب", "Radio Web", getString(context, radio.mobile.apps.model.R.string.radioWebma), "#916108", "#000000", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r62, 62L, "RadioSoleil", "راديو الشمس", "Radio Soleil", getString(context, radio.mobile.apps.model.R.string.RadioSoleil), "#FFFFFF", "#1F3473", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r63, 63L, "radioCasa", "راديو الدار البيضاء", "Radio Casa", getString(context, radio.mobile.apps.model.R.string.radioCasa), "#0069A0", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r64, 64L, "radioThwiza", "راديو ثويزا", "Radio Thwiza", getString(context, radio.mobile.apps.model.R.string.radioThwiza), "#0F51B0", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r65, 65L, "nessRadio", "ناس راديو", "Ness Radio", getString(context, radio.mobile.apps.model.R.string.nessRadio), "#B5954D", "#322718", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r66, 66L, "radioPlanetHouse", "راديو بلانيت هاوس", "Radio Planet House", getString(context, radio.mobile.apps.model.R.string.radioPlanetHouse), "#010101", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        radios.add(new Radio(R.id.r67, 67L, "anwarockRadio", "انوروك راديو", "Anwarock Radio", getString(context, radio.mobile.apps.model.R.string.anwarockRadio), "#624CA1", "#FFFFFF", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));
        // The last station added. The list holds 60 entries in total, numbered 1 to 68 with gaps,
        // and its order is exactly the order of these add calls. The caller sees that order
        // directly, since nothing sorts the list.
        radios.add(new Radio(R.id.r68, 68L, "moroccanVoice", "مغرب فويس", "Moroccan Voice", getString(context, radio.mobile.apps.model.R.string.moroccanVoice), "#FFFFFF", "#000000", "true", "true", "-KfTIo1dSfCtWHdCJ2TA"));


        // Returns the static list itself, not a copy. Changes a caller makes to the returned list
        // change RadioCatalog.radios for everyone. A list obtained from an earlier call is the
        // same object, so it is emptied and refilled by this call as well.
        return radios ;

    }


}
