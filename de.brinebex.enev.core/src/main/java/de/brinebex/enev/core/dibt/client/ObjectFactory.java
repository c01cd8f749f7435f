/*
 * Registry of no-argument factory methods for the JAXB-bound types of this package. A JAXBContext
 * built from the package name uses it to learn which classes exist. Each method returns a fresh
 * instance with every field unset, and nothing is cached or shared between calls, so two calls
 * never hand back the same object. Static nested holder types get methods named after the outer
 * class followed by the inner one, for example createZusatzdatenErfassungDoc for
 * ZusatzdatenErfassung.Doc. A bound class added to this package is found by a package-based
 * context only if a matching create method is added here too.
 */
package de.brinebex.enev.core.dibt.client;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The XmlRegistry marker is what makes JAXB treat the create methods below as factories rather
 * than as ordinary public methods.
 */
@XmlRegistry
public class ObjectFactory {

	public DatenregistraturResponse createDatenregistraturResponse() {
		return new DatenregistraturResponse();
	}

	public ZusatzdatenErfassung createZusatzdatenErfassung() {
		return new ZusatzdatenErfassung();
	}

	public KontrolldateiPruefen createKontrolldateiPruefen() {
		return new KontrolldateiPruefen();
	}

	public Datenregistratur createDatenregistratur() {
		return new Datenregistratur();
	}

	/**
	 * Written with the full package path, but it resolves to the same class as the short name
	 * would, because ObjectFactory lives in that very package.
	 */
	public de.brinebex.enev.core.dibt.client.ZusatzdatenErfassungResponse createZusatzdatenErfassungResponse() {
		return new de.brinebex.enev.core.dibt.client.ZusatzdatenErfassungResponse();
	}

	public DatenregistraturResponse.DatenregistraturResult createDatenregistraturResponseDatenregistraturResult() {
		return new DatenregistraturResponse.DatenregistraturResult();
	}

	public ZusatzdatenErfassung.Doc createZusatzdatenErfassungDoc() {
		return new ZusatzdatenErfassung.Doc();
	}

	public OffeneKontrolldateienResponse createOffeneKontrolldateienResponse() {
		return new OffeneKontrolldateienResponse();
	}

	public AntwortOffeneKontrolldateien createAntwortOffeneKontrolldateien() {
		return new AntwortOffeneKontrolldateien();
	}

	public KontrolldateiPruefen.Kontrolldatei createKontrolldateiPruefenKontrolldatei() {
		return new KontrolldateiPruefen.Kontrolldatei();
	}

	public RestkontingentResponse createRestkontingentResponse() {
		return new RestkontingentResponse();
	}

	public AntwortRestkontingent createAntwortRestkontingent() {
		return new AntwortRestkontingent();
	}

	public Datenregistratur.Doc createDatenregistraturDoc() {
		return new Datenregistratur.Doc();
	}

	public KontrolldateiPruefenResponse createKontrolldateiPruefenResponse() {
		return new KontrolldateiPruefenResponse();
	}

	public EvaluationResultList createEvaluationResultList() {
		return new EvaluationResultList();
	}

	public OffeneKontrolldateien createOffeneKontrolldateien() {
		return new OffeneKontrolldateien();
	}

	public ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult createZusatzdatenErfassungResponseZusatzdatenErfassungResult() {
		return new ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult();
	}

	public Restkontingent createRestkontingent() {
		return new Restkontingent();
	}

	public ArrayOfAusweis createArrayOfAusweis() {
		return new ArrayOfAusweis();
	}

	public ArrayOfEvaluationResult createArrayOfEvaluationResult() {
		return new ArrayOfEvaluationResult();
	}

	public EvaluationResult createEvaluationResult() {
		return new EvaluationResult();
	}

	public Ausweis createAusweis() {
		return new Ausweis();
	}

}
