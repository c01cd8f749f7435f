/**
 * Places every element of the package, local children included, in this namespace.
 */
@XmlSchema(namespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", elementFormDefault = XmlNsForm.QUALIFIED)
package de.brinebex.enev.core.dibt.client;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
