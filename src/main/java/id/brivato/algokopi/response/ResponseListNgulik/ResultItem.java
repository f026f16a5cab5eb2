/*
 * Holds one record of a JSON response as plain strings, for Gson to fill. Gson matches each key
 * named in a @SerializedName annotation to its field and writes the field directly, so
 * deserialization does not go through the setters. The accessors only read and write the fields,
 * with no parsing, trimming or checks. A key missing from the JSON, or sent as null, leaves its
 * field null.
 */
package id.brivato.algokopi.response.ResponseListNgulik;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, so numeric-looking values reach callers as text; Gson's String handling
 * also accepts JSON numbers and booleans here, turning 15 into "15".
 */
public class ResultItem {

	/**
	 * The JSON key is roastedbeans while the field is beans, so renaming the field is harmless but
	 * changing the annotation string stops the value being read; this holds for every annotated
	 * field.
	 */
	@SerializedName("roastedbeans")
	private String beans;

	@SerializedName("timer")
	private String timer;

	@SerializedName("ratio")
	private String ratio;

	/**
	 * The annotation maps the snake_case key pasca_panen to a camelCase field, which Gson's
	 * default naming would not match on its own.
	 */
	@SerializedName("pasca_panen")
	private String pascaPanen;

	@SerializedName("kopi")
	private String kopi;

	@SerializedName("status")
	private String status;

	@SerializedName("after_taste")
	private String afterTaste;

	@SerializedName("suhu")
	private String suhu;

	@SerializedName("air")
	private String air;

	@SerializedName("nama")
	private String nama;

	@SerializedName("fragrance")
	private String fragrance;

	@SerializedName("date")
	private String date;

	@SerializedName("grind_size")
	private String grindSize;

	@SerializedName("profile_roasting")
	private String profileRoasting;

	@SerializedName("id")
	private String id;

	@SerializedName("notes")
	private String notes;

	@SerializedName("metode")
	private String metode;

	/**
	 * From sweet to linger_finish the fields keep the key spelling, underscores included, and the
	 * accessors follow it, for example getBerry_fruit.
	 */
	@SerializedName("sweet")
	private String sweet;

	@SerializedName("sour")
	private String sour;

	@SerializedName("floral")
	private String floral;

	@SerializedName("spicy")
	private String spicy;

	@SerializedName("savory")
	private String savory;

	@SerializedName("salty")
	private String salty;

	@SerializedName("berry_fruit")
	private String berry_fruit;

	@SerializedName("stone_fruit")
	private String stone_fruit;

	@SerializedName("citrus_fruit")
	private String citrus_fruit;

	@SerializedName("chocolate")
	private String chocolate;

	@SerializedName("caramel")
	private String caramel;

	/**
	 * The key is matched as smooky exactly, so a response spelling it any other way leaves this
	 * field null.
	 */
	@SerializedName("smooky")
	private String smooky;

	@SerializedName("bitter")
	private String bitter;

	@SerializedName("clean")
	private String clean;

	@SerializedName("linger_finish")
	private String linger_finish;

	/**
	 * Setters change only this object; serializing it again with Gson writes the new value under
	 * the same annotated key, here date.
	 */
	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setPascaPanen(String pascaPanen){
		this.pascaPanen = pascaPanen;
	}

	public String getPascaPanen(){
		return pascaPanen;
	}

	public void setAfterTaste(String afterTaste){
		this.afterTaste = afterTaste;
	}

	public String getAfterTaste(){
		return afterTaste;
	}

	public void setNotes(String notes){
		this.notes = notes;
	}

	public String getNotes(){
		return notes;
	}

	public void setGrindSize(String grindSize){
		this.grindSize = grindSize;
	}

	public String getGrindSize(){
		return grindSize;
	}

	public void setAir(String air){
		this.air = air;
	}

	public String getAir(){
		return air;
	}

	public void setKopi(String kopi){
		this.kopi = kopi;
	}

	public String getKopi(){
		return kopi;
	}

	public void setMetode(String metode){
		this.metode = metode;
	}

	public String getMetode(){
		return metode;
	}

	public void setTimer(String timer){
		this.timer = timer;
	}

	public String getTimer(){
		return timer;
	}

	public void setFragrance(String fragrance){
		this.fragrance = fragrance;
	}

	public String getFragrance(){
		return fragrance;
	}

	public void setNama(String nama){
		this.nama = nama;
	}

	public String getNama(){
		return nama;
	}

	public void setProfileRoasting(String profileRoasting){
		this.profileRoasting = profileRoasting;
	}

	public String getProfileRoasting(){
		return profileRoasting;
	}

	public void setBeans(String beans){
		this.beans = beans;
	}

	public String getBeans(){
		return beans;
	}

	public void setSuhu(String suhu){
		this.suhu = suhu;
	}

	public String getSuhu(){
		return suhu;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setRatio(String ratio){
		this.ratio = ratio;
	}

	/**
	 * Returned exactly as received, so code that computes with the ratio must parse it and handle
	 * null or non-numeric text.
	 */
	public String getRatio(){
		return ratio;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public String getSweet() {
		return sweet;
	}

	public void setSweet(String sweet) {
		this.sweet = sweet;
	}

	public String getSour() {
		return sour;
	}

	public void setSour(String sour) {
		this.sour = sour;
	}

	public String getFloral() {
		return floral;
	}

	public void setFloral(String floral) {
		this.floral = floral;
	}

	public String getSpicy() {
		return spicy;
	}

	public void setSpicy(String spicy) {
		this.spicy = spicy;
	}

	public String getSalty() {
		return salty;
	}

	public void setSalty(String salty) {
		this.salty = salty;
	}

	public String getBerry_fruit() {
		return berry_fruit;
	}

	public void setBerry_fruit(String berry_fruit) {
		this.berry_fruit = berry_fruit;
	}

	public String getCitrus_fruit() {
		return citrus_fruit;
	}

	public void setCitrus_fruit(String citrus_fruit) {
		this.citrus_fruit = citrus_fruit;
	}

	public String getStone_fruit() {
		return stone_fruit;
	}

	public void setStone_fruit(String stone_fruit) {
		this.stone_fruit = stone_fruit;
	}

	public String getChocolate() {
		return chocolate;
	}

	public void setChocolate(String chocolate) {
		this.chocolate = chocolate;
	}

	public String getCaramel() {
		return caramel;
	}

	public void setCaramel(String caramel) {
		this.caramel = caramel;
	}

	public String getSmooky() {
		return smooky;
	}

	public void setSmooky(String smooky) {
		this.smooky = smooky;
	}

	public String getBitter() {
		return bitter;
	}

	public void setBitter(String bitter) {
		this.bitter = bitter;
	}

	public String getSavory() {
		return savory;
	}

	public void setSavory(String savory) {
		this.savory = savory;
	}

	public String getClean() {
		return clean;
	}

	public void setClean(String clean) {
		this.clean = clean;
	}

	/**
	 * Like every getter here, returns the stored value as is, with no default put in place of
	 * null.
	 */
	public String getLinger_finish() {
		return linger_finish;
	}

	public void setLinger_finish(String linger_finish) {
		this.linger_finish = linger_finish;
	}
}
