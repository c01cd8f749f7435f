/*
 * Plain mutable holder for a registration outcome with four independently set fields:
 * restkontingent, registriernummer, kontrolldateiAngefordert and bemerkung. It performs no checks
 * and ties no field to another.
 */
package de.brinebex.enev.core.dibt;

public class RegistrationResult {
	/**
	 * Until set, this stays 0, the flag stays false and both String fields stay null.
	 */
	private int restkontingent;
	private String registriernummer;
	private boolean kontrolldateiAngefordert;
	private String bemerkung;

	public boolean isKontrolldateiAngefordert() {
		return kontrolldateiAngefordert;
	}

	public void setKontrolldateiAngefordert(boolean kontrolldateiAngefordert) {
		this.kontrolldateiAngefordert = kontrolldateiAngefordert;
	}

	public void setRestkontingent(int restkontingent) {
		this.restkontingent = restkontingent;
	}

	public int getRestkontingent() {
		return restkontingent;
	}

	public void setRegistriernummer(String registriernummer) {
		this.registriernummer = registriernummer;
	}

	public String getRegistriernummer() {
		return registriernummer;
	}

	public String getBemerkung() {
		return bemerkung;
	}

	public void setBemerkung(String bemerkung) {
		this.bemerkung = bemerkung;
	}
}
