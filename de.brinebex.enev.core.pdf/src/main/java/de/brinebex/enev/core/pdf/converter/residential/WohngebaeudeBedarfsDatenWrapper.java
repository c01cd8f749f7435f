/*
 * Common read interface that PDF conversion uses for residential demand data, whatever record type
 * supplies it. The getters return nullable BigDecimal, enum and list values alongside primitive
 * booleans. The two default sum helpers let implementations combine several nullable fields into
 * one figure.
 */
package de.brinebex.enev.core.pdf.converter.residential;

import de.brinebex.enev.model.domain.AngabenErneuerbareEnergien65EERegelDaten;
import de.brinebex.enev.model.domain.AngabenErneuerbareEnergienDaten;
import de.brinebex.enev.model.domain.EnergieeffizienzklasseEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

public interface WohngebaeudeBedarfsDatenWrapper {

  default BigDecimal sum(BigDecimal... values) {
    // Nulls are dropped before reducing, so sum(2, null, 3) gives 5, while all-null or no
    // arguments give null instead of zero.
    return Stream.of(values).filter(Objects::nonNull).reduce(BigDecimal::add).orElse(null);
  }

  default Integer sum(Integer... values) {
    // Same null handling as the BigDecimal version; the additions use int arithmetic, which wraps
    // past Integer.MAX_VALUE.
    return Stream.of(values).filter(Objects::nonNull).reduce((a, b) -> a + b).orElse(null);
  }

  WohngebaeudeAnbaugradEnum getAnbauGrad();

  List<AngabenErneuerbareEnergien65EERegelDaten> getAngabenErneuerbareEnergien65EERegel();

  List<AngabenErneuerbareEnergienDaten> getAngabenErneuerbareEnergienKeine65EERegel();

  boolean getWeitereAngabenInAnlage();

  BigDecimal getEndenergieBedarf();

  BigDecimal getPrimaerenergiebedarf();

  EnergieeffizienzklasseEnum getEnergieeffizienzklasse();

  BigDecimal getPrimaerenergiebedarfHoechstwertBestand();

  BigDecimal getPrimaerenergiebedarfHoechstwertNeubau();

  BigDecimal getEnergetischeQualitaetIst();

  BigDecimal getEnergetischeQualitaetAnforderung();

  boolean isSommerlicherWaermeschutz();

  boolean isVereinfachteDatenaufnahme();

  BigDecimal getTreibhausgasemissionenZusaetzlicheVerbrauchsdaten();
}
