/*
 * Carries one JSON record as plain strings, for Gson to fill: Gson finds each field through its
 * @SerializedName key and sets it by reflection, without calling the setters. The accessors read
 * and write the fields without converting or checking values. Any key left out of the response, or
 * sent as null, leaves its field null.
 */
package id.brivato.algokopi.response.ResponseNgulikKopi;

import com.google.gson.annotations.SerializedName;

/**
 * Each value is kept as a String; a JSON number such as 92 arrives as "92", so callers that need
 * numbers must parse them and handle null or text that does not parse.
 */
public class ResultItem {

	/**
	 * Field beans is filled from the key roastedbeans; the Java name can change freely, but
	 * editing the annotation string breaks the mapping for this and every other annotated field.
	 */
	@SerializedName("roastedbeans")
	private String beans;

	@SerializedName("timer")
	private String timer;

	@SerializedName("ratio")
	private String ratio;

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

	/**
	 * grind_size maps onto the camelCase grindSize only through the annotation; removing it would
	 * leave the field null under Gson's default naming.
	 */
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
	 * From sweet down to linger_finish, field and accessor names copy the JSON keys, underscores
	 * kept, as in getStone_fruit for stone_fruit.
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
	 * Read only from a key spelled smooky; any other spelling in the response leaves this field
	 * null.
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
	 * A setter changes only this instance; writing it back out with Gson puts the value under the
	 * annotated key, here date.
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
	 * The ratio comes back exactly as received, with no parsing, so arithmetic on it is left to
	 * the caller.
	 */
	public String getRatio(){
		return ratio;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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
	 * As with every getter here, a missing key gives null, not an empty string or any default.
	 */
	public String getLinger_finish() {
		return linger_finish;
	}

	public void setLinger_finish(String linger_finish) {
		this.linger_finish = linger_finish;
	}
}
