package io.realm;

/** Stand-in for Realm's generated accessor interface of model.CatatanSeduh (see stubs/java/io/realm/Realm.java). */
public interface CatatanSeduhRealmProxyInterface {
    String realmGet$air();
    String realmGet$catatan();
    String realmGet$date();
    String realmGet$grindsize();
    int realmGet$id();
    String realmGet$kopi();
    String realmGet$metode();
    String realmGet$ratio();
    String realmGet$sChocolaty();
    String realmGet$sFloral();
    String realmGet$sFruity();
    String realmGet$sSour();
    String realmGet$sSpices();
    String realmGet$sSweet();
    String realmGet$temperature();
    String realmGet$timer();
    String realmGet$title();
    void realmSet$air(String air);
    void realmSet$catatan(String catatan);
    void realmSet$date(String date);
    void realmSet$grindsize(String grindsize);
    void realmSet$id(int id);
    void realmSet$kopi(String kopi);
    void realmSet$metode(String metode);
    void realmSet$ratio(String ratio);
    void realmSet$sChocolaty(String sChocolaty);
    void realmSet$sFloral(String sFloral);
    void realmSet$sFruity(String sFruity);
    void realmSet$sSour(String sSour);
    void realmSet$sSpices(String sSpices);
    void realmSet$sSweet(String sSweet);
    void realmSet$temperature(String temperature);
    void realmSet$timer(String timer);
    void realmSet$title(String title);
}
