/*
 * Builds the vacancy surcharge section of a consumption form: one bold group with an explanatory
 * text row, a header row, and then one row per energy use. Heating and hot water rows are always
 * created; cooling and electricity rows exist only when nwg is true. After construction, the bind
 * overload matching the nwg flag must be called. It hands each row its own surcharge object taken
 * from the building data.
 */
package de.brinebex.enev.ui.parts.base.components.leerstand;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.NichtwohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.model.domain.WohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.builder.BaseBuilder;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class LeerstandArea {
	
	/**
	 * Fixed at construction. It decides which rows exist and which bind overload is allowed.
	 */
	private final boolean nwg;
	public final GuiBuilder builder;
	
	private final LeerstandHeizungGroup heizung;
	private final LeerstandWarmwasserGroup warmwasser;
	private final LeerstandStromGroup strom;
	private final LeerstandThermischeKaelteGroup kaelte;
	private final DataBasePart part;
	
	public LeerstandArea(DataBasePart part, Composite parent, GuiBuilder builder, boolean nwg) {
		this.part = part;
		this.builder = builder;
		this.nwg = nwg;
		// Nine columns: the text row and the header row below each fill exactly nine cells (a
		// filler plus eight). The heating row fills nine with its seven base widgets plus two
		// inputs, and the electricity row with seven plus two fillers.
		Group container = builder.group(parent, Messages.Leerstand_Group_Caption).span(2, 1).columns(9).bold().get();
		
		this.builder.filler(container);
		this.builder.multilineLabel(container, "Für die Bestimmung des Primärenergieverbrauchs darf im Falle von mehreren Erzeugern für Heizung und Warmwasser und gegebenenfalls Kühlung für die diesbezüglichen Leerstandszuschläge vereinfachend der Primärenergiefaktor des wesentlichen Energieträgers zugrunde gelegt werden.")
		.span(8, 1).widthHint(800).get();
		
		// The header must come before the row groups, because widgets are appended to the grid in
		// creation order.
		createHeader(container, nwg);
		heizung = new LeerstandHeizungGroup(this.part, container, builder);
		warmwasser = new LeerstandWarmwasserGroup(this.part, container, builder);
		// Creation order puts cooling above electricity. Both stay null for residential buildings,
		// which is why the residential bind never touches them.
		kaelte = nwg ? new LeerstandThermischeKaelteGroup(this.part, container, builder) : null;
		strom = nwg ? new LeerstandStromGroup(this.part, container, builder) : null;
	}
	
	/**
	 * Adds one filler and eight labels, one above each column of the rows. The tooltips on three
	 * of them depend on nwg.
	 */
	private void createHeader(Composite parent, boolean nwg) {
		builder.filler(parent);
		builder.label(parent, Messages.Leerstand_Group_Angabe).verticalAlignment(BaseBuilder.VerticalAlignment.Bottom);
		builder.label(parent, Messages.Leerstand_Group_Leerstandsfaktor)
			.verticalAlignment(BaseBuilder.VerticalAlignment.Bottom).tooltip(nwg ? Messages.Leerstand_Group_LeerstandsfaktorInfo_NWG : Messages.Leerstand_Group_LeerstandsfaktorInfo_WG);
		builder.label(parent, Messages.Leerstand_Group_Startdatum).verticalAlignment(BaseBuilder.VerticalAlignment.Bottom);
		builder.label(parent, Messages.Leerstand_Group_Enddatum).verticalAlignment(BaseBuilder.VerticalAlignment.Bottom);
		builder.label(parent, Messages.Leerstand_Group_Leerstandszuschlag).verticalAlignment(BaseBuilder.VerticalAlignment.Bottom);
		builder.label(parent, Messages.Leerstand_Group_Primaerenergiefaktor)
			.verticalAlignment(BaseBuilder.VerticalAlignment.Bottom).tooltip(Messages.Leerstand_Group_Primaerenergiefaktor_Tooltip);
		builder.label(parent, Messages.Leerstand_Group_Zuschlagsfaktor)
			.verticalAlignment(BaseBuilder.VerticalAlignment.Bottom).tooltip(nwg ? Messages.Leerstand_Group_Zuschlagsfaktor_Tooltip_NWG : Messages.Leerstand_Group_Zuschlagsfaktor_Tooltip_WG);
		builder.label(parent, "witterungsber.\nEndenergieverbrauchsanteil <info>i</info>").verticalAlignment(BaseBuilder.VerticalAlignment.Bottom)
		.tooltip(nwg ? Messages.Leerstand_group_Endenergieverbrauchsanteil_Tooltip_NWG : Messages.Leerstand_group_Endenergieverbrauchsanteil_Tooltip_WG);
	}

	public void bind(DataBasePart part, NichtwohngebaeudeVerbrauchsDaten data) {
		// Rejects non-residential data in an area built without cooling and electricity rows,
		// whose fields would be null.
		if (!nwg) { throw new IllegalStateException("Can't call bind with nwg-data for non-nwg area."); }
		heizung.bind(part, data.getLeerstandszuschlagHeizung());
		warmwasser.bind(part, data.getLeerstandszuschlagWarmwasser());
		strom.bind(part, data.getLeerstandszuschlagStrom());
		kaelte.bind(part, data.getLeerstandszuschlagThermischErzeugteKaelte());
	}

	public void bind(DataBasePart part, WohngebaeudeVerbrauchsDaten data) {
		// The mirror check: residential data must not be bound into an area built with the extra
		// rows.
		if (nwg) { throw new IllegalStateException("Can't call bind with wg-data for nwg area."); }
		heizung.bind(part, data.getLeerstandszuschlagHeizung());
		warmwasser.bind(part, data.getLeerstandszuschlagWarmwasser());
	}
}
