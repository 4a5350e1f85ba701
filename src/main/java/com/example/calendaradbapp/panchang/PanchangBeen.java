/*
 * Holds one day's panchang entry as Gson fills it from a JSON object. Each field is matched by the
 * exact label in its annotation, and the alternate labels let differently worded data files fill
 * the same field. Gson writes the public fields directly, so the getters and setters play no part
 * in parsing and serve only other callers. Fields typed String[] must arrive as JSON arrays of
 * strings. Any key absent from the day's JSON leaves its field null.
 */
package com.example.calendaradbapp.panchang;

import com.google.gson.annotations.SerializedName;

public class PanchangBeen {


    /**
     * Read from the key Localdate as a JSON array. A plain string under that key does not fit
     * String[], and Gson fails the whole parse instead of leaving this field null.
     */
    @SerializedName(value = "Localdate")
    public String[] localDate;
    @SerializedName(value = "Sunrise")
    public String Sunrise;
    @SerializedName(value = "Sunset")
    public String Sunset;
    @SerializedName(value = "Moonrise")
    public String Moonrise;
    @SerializedName(value = "Moonset")
    public String Moonset;
    @SerializedName(value = "Sunsign")
    public String Sunsign;
    @SerializedName(value = "Moonsign")
    public String Moonsign;
    /**
     * Filled from Tithi or Tithulu, whichever the file uses. Once SerializedName is present, the
     * Java field name plays no part in matching.
     */
    @SerializedName(value = "Tithi", alternate = {"Tithulu"})
    public String Tithi;
    /**
     * Any of Nakshatra, Nakshatramulu or Nakshathram fills this one field.
     */
    @SerializedName(value = "Nakshatra", alternate = {"Nakshatramulu", "Nakshathram"})
    public String Nakshatra;
    @SerializedName(value = "Yoga", alternate = {"Yogalu"})
    public String Yoga;
    /**
     * These labels contain a space and must match the JSON keys exactly, space included. First
     * Karanamulu is the accepted alternate.
     */
    @SerializedName(value = "First Karana", alternate = {"First Karanamulu"})
    public String FirstKarana;
    @SerializedName(value = "Second Karana", alternate = {"Second Karanamulu"})
    public String SecondKarana;
    @SerializedName(value = "Paksha", alternate = {"Pakshamulu"})
    public String Paksha;
    /**
     * An array field with an alternate label, so both Amrit Kalam and Amrita Kala must carry a
     * JSON array.
     */
    @SerializedName(value = "Amrit Kalam", alternate = {"Amrita Kala"})
    public String[] AmritKalam;
    @SerializedName(value = "Amrita Yoga")
    public String[] AmritaYoga;
    /**
     * From here to VakraYoga the array fields have no alternate labels, so only the exact key
     * fills each one.
     */
    @SerializedName(value = "Rahu Kalam")
    public String[] RahuKalam;
    @SerializedName(value = "Yamaganda")
    public String[] Yamaganda;
    @SerializedName(value = "Gulikai Kalam")
    public String[] GulikaiKalam;
    @SerializedName(value = "Shunya Yoga")
    public String[] ShunyaYoga;
    @SerializedName(value = "Vakra Yoga")
    public String[] VakraYoga;
    /**
     * Three labels feed this array field, and each of them must hold a JSON array.
     */
    @SerializedName(value = "Dur Muhurtam", alternate = {"Durmuhurtamulu", "Durmuhurta"})
    public String[] DurMuhurtam;
    @SerializedName(value = "Abhijit")
    public String[] Abhijit;
    /**
     * The three month fields are separate keys with no alternates. A file that gives only one of
     * them leaves the other two null.
     */
    @SerializedName(value = "Lunar Month")
    public String LunarMonth;
    @SerializedName(value = "Purnimanta Month")
    public String PurnimantaMonth;
    @SerializedName(value = "Amanta Month")
    public String AmantaMonth;
    /**
     * Each skipped field accepts its own alternate label, and Skipped Nakshatra accepts two.
     */
    @SerializedName(value = "Skipped Tithi", alternate = {"Skipped Tithulu"})
    public String SkippedTithi;
    @SerializedName(value = "Skipped Karana", alternate = {"Skipped Karanamulu"})
    public String SkippedKarana;
    @SerializedName(value = "Skipped Nakshatra", alternate = {"Skipped Nakshatramulu", "Skipped Nakshathram"})
    public String SkippedNakshatra;
    /**
     * Shaka Samvat alone among the samvat fields has an alternate label.
     */
    @SerializedName(value = "Vikram Samvat")
    public String VikramSamvat;
    @SerializedName(value = "Shaka Samvat", alternate = {"Shaka Samvata"})
    public String ShakaSamvat;
    @SerializedName(value = "Gujarati Samvat")
    public String GujaratiSamvat;

    // Getter Methods

    public String getSunrise() {
        // Each getter returns the field as stored, so a value missing from the day's JSON comes
        // back as null, not as an empty string.
        return Sunrise;
    }

    public String getSunset() {
        return Sunset;
    }

    public String getMoonrise() {
        return Moonrise;
    }

    public String getMoonset() {
        return Moonset;
    }

    public String getSunsign() {
        return Sunsign;
    }

    public String getMoonsign() {
        return Moonsign;
    }

    public String getTithi() {
        return Tithi;
    }

    public String getNakshatra() {
        return Nakshatra;
    }

    public String getYoga() {
        return Yoga;
    }

    public String getFirstKarana() {
        return FirstKarana;
    }

    public String getSecondKarana() {
        return SecondKarana;
    }

    public String getPaksha() {
        return Paksha;
    }

    public String getLunarMonth() {
        return LunarMonth;
    }

    public String getPurnimantaMonth() {
        return PurnimantaMonth;
    }

    public String getAmantaMonth() {
        return AmantaMonth;
    }

    public String getSkippedTithi() {
        return SkippedTithi;
    }

    public String getSkippedKarana() {
        return SkippedKarana;
    }

    public String getSkippedNakshatra() {
        return SkippedNakshatra;
    }

    public String getVikramSamvat() {
        return VikramSamvat;
    }

    public String getShakaSamvat() {
        return ShakaSamvat;
    }

    public String getGujaratiSamvat() {
        return GujaratiSamvat;
    }

    // Setter Methods

    public void setSunrise(String Sunrise) {
        // Setters assign without any check, so null or empty values can be stored.
        this.Sunrise = Sunrise;
    }

    public void setSunset(String Sunset) {
        this.Sunset = Sunset;
    }

    public void setMoonrise(String Moonrise) {
        this.Moonrise = Moonrise;
    }

    public void setMoonset(String Moonset) {
        this.Moonset = Moonset;
    }

    public void setSunsign(String Sunsign) {
        this.Sunsign = Sunsign;
    }

    public void setMoonsign(String Moonsign) {
        this.Moonsign = Moonsign;
    }

    public void setTithi(String Tithi) {
        this.Tithi = Tithi;
    }

    public void setNakshatra(String Nakshatra) {
        this.Nakshatra = Nakshatra;
    }

    public void setYoga(String Yoga) {
        this.Yoga = Yoga;
    }

    public void setFirstKarana(String FirstKarana) {
        this.FirstKarana = FirstKarana;
    }

    public void setSecondKarana(String SecondKarana) {
        this.SecondKarana = SecondKarana;
    }

    public void setPaksha(String Paksha) {
        this.Paksha = Paksha;
    }

    /**
     * Array setters keep the caller's array itself, so later changes to that array show through
     * the getters.
     */
    public void setAmritKalam(String[] AmritKalam) {
        this.AmritKalam = AmritKalam;
    }

    public void setAmritaYoga(String[] AmritaYoga) {
        this.AmritaYoga = AmritaYoga;
    }

    public void setRahuKalam(String[] RahuKalam) {
        this.RahuKalam = RahuKalam;
    }

    public void setYamaganda(String[] Yamaganda) {
        this.Yamaganda = Yamaganda;
    }

    public void setGulikaiKalam(String[] GulikaiKalam) {
        this.GulikaiKalam = GulikaiKalam;
    }

    public void setShunyaYoga(String[] ShunyaYoga) {
        this.ShunyaYoga = ShunyaYoga;
    }

    public void setVakraYoga(String[] VakraYoga) {
        this.VakraYoga = VakraYoga;
    }

    public void setDurMuhurtam(String[] DurMuhurtam) {
        this.DurMuhurtam = DurMuhurtam;
    }

    public void setAbhijit(String[] Abhijit) {
        this.Abhijit = Abhijit;
    }

    public void setLunarMonth(String LunarMonth) {
        this.LunarMonth = LunarMonth;
    }

    public void setPurnimantaMonth(String PurnimantaMonth) {
        this.PurnimantaMonth = PurnimantaMonth;
    }

    public void setAmantaMonth(String AmantaMonth) {
        this.AmantaMonth = AmantaMonth;
    }

    public void setSkippedTithi(String SkippedTithi) {
        this.SkippedTithi = SkippedTithi;
    }

    public void setSkippedKarana(String SkippedKarana) {
        this.SkippedKarana = SkippedKarana;
    }

    public void setSkippedNakshatra(String SkippedNakshatra) {
        this.SkippedNakshatra = SkippedNakshatra;
    }

    public void setVikramSamvat(String VikramSamvat) {
        this.VikramSamvat = VikramSamvat;
    }

    public void setShakaSamvat(String ShakaSamvat) {
        this.ShakaSamvat = ShakaSamvat;
    }

    public void setGujaratiSamvat(String GujaratiSamvat) {
        this.GujaratiSamvat = GujaratiSamvat;
    }

    /**
     * Array getters return the held array directly, so a caller that edits its elements changes
     * this bean.
     */
    public String[] getAbhijit() {
        return Abhijit;
    }

    public String[] getAmritKalam() {
        return AmritKalam;
    }

    public String[] getAmritaYoga() {
        return AmritaYoga;
    }

    public String[] getDurMuhurtam() {
        return DurMuhurtam;
    }

    public String[] getGulikaiKalam() {
        return GulikaiKalam;
    }

    public String[] getRahuKalam() {
        return RahuKalam;
    }

    public String[] getShunyaYoga() {
        return ShunyaYoga;
    }

    public String[] getVakraYoga() {
        return VakraYoga;
    }

    public String[] getYamaganda() {
        return Yamaganda;
    }

    /**
     * Gson matches this field only by the annotation key Localdate, so its lower-case Java name
     * does not affect parsing.
     */
    public String[] getLocalDate() {
        return localDate;
    }

    public void setLocalDate(String[] localDate) {
        this.localDate = localDate;
    }
}
