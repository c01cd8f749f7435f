package de.brinebex.enev.model.eneveasy.constants;

import de.brinebex.enev.model.eneveasy.constants.data.Constant;
import de.brinebex.enev.model.modellgebaeude.data.xml.XmlConstants;
import de.brinebex.enev.model.modellgebaeude.data.xml.XmlConstantsLoader;

import java.util.List;
import java.util.stream.Collectors;

/**
 * provides a fully loaded py the xml file created constant object clients must
 * not take care of resolving to the right constants. They should always use
 * {@link ConstantsProvider.getConstants()} to retrieve a reference.
 * 
 *
 */
public class ConstantsProvider {

	/**
	 * Set by the first getConstants call that succeeds, and returned unchanged after that. If a
	 * load throws, the field stays null and the next call loads again.
	 */
	private static Constants constantsImpl;

	private ConstantsProvider() {
	}

	public static Constants getConstants() {
		if (constantsImpl == null) {
			constantsImpl = createConstantsImpl();
		}
		return constantsImpl;
	}

	/**
	 * Each XML element becomes one Constant, and the version comes from the same file.
	 */
	private static Constants createConstantsImpl() {
		XmlConstants xmlConstants = XmlConstantsLoader.loadConstantsXml();
		List<Constant> constants = xmlConstants.getXmlConstants().stream().map(x -> new Constant(x))
				.collect(Collectors.toList());
		return new Constants(xmlConstants.getVersion(), constants);
	}

}
