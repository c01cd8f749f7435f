/*
 * Supplies one shared Constants instance. It is built lazily on the first getConstants call: the
 * constants XML is loaded, each XML entry is wrapped one-to-one in a Constant, and these are
 * passed with the XML version to the Constants constructor. Later calls return the cached object
 * without reloading.
 */
package de.brinebex.enev.model.modellgebaeude;

import de.brinebex.enev.model.modellgebaeude.data.Constant;
import de.brinebex.enev.model.modellgebaeude.data.xml.XmlConstants;
import de.brinebex.enev.model.modellgebaeude.data.xml.XmlConstantsLoader;

import java.util.List;
import java.util.stream.Collectors;

public class ConstantsProvider {

  private static Constants constantsImpl;

  private ConstantsProvider() {

  }

  public static Constants getConstants() {
    if (constantsImpl == null) {
      constantsImpl = createConstantsImpl();
    }
    return constantsImpl;
  }

  private static Constants createConstantsImpl() {
    XmlConstants xmlConstants = XmlConstantsLoader.loadConstantsXml();

    List<Constant> constants = xmlConstants.getXmlConstants().stream()
      .map(x -> new Constant(x))
      .collect(Collectors.toList());

    return new Constants(xmlConstants.getVersion(), constants);
  }
}
