/*
 * Builds and binds the general-information page. The left column holds the general group (project
 * label, issue date, legal-status date and reason, issue occasion) above the data-collection
 * group, and a building-photo selector sits on the right. createUserInterface must run before
 * bindValues, because binding uses the widgets it stores in fields. Values bind to the certificate
 * data and the building-related data held in uiState. The photo path lives in the project settings
 * and is written back through a callback that also marks the part dirty. Subclasses choose which
 * enum values the two combos offer.
 */
package de.brinebex.enev.ui.parts.base;

import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.AnlassEnum;
import de.brinebex.enev.model.domain.AnonymeGEGDaten;
import de.brinebex.enev.model.domain.GebaeudebezDaten;
import de.brinebex.enev.model.domain.RechtsstandGrundEnum;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.bindings.converters.Converters;
import de.brinebex.enev.ui.validation.MultiButtonValidator;
import de.brinebex.enev.ui.widgets.ImageSelect;

import java.nio.file.Path;

import javax.annotation.PreDestroy;
import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public abstract class GeneralInformationBasePart extends DataBasePart
{
	protected static final String DEFAULT_BUILDING_IMAGE = "images/buildingImagePreview.png";
	/**
	 * Pixel size of the photo preview. The ImageSelect constructor takes width before height.
	 */
	private static final int BUILDING_IMAGE_HEIGHT = 200, BUILDING_IMAGE_WIDTH = 400;

	protected Group grpAllgemein;
	protected StyledText lblAusstellungsdatum;
	protected DateTime ausstellungsdatum;
	protected StyledText lblProjectLabel;
	protected Text projectLabel;
	protected StyledText lblAusstellungsanlass;
	protected Combo ausstellungsanlass;
	protected StyledText lblRechtsstand;
	protected DateTime rechtsstand;
	protected StyledText lblRechtsstandGrund;
	protected Combo rechtsstandGrund;
	protected Group grpDatenerhebung;
	protected Button dataCollectionByIssuer;
	protected Button dataCollectionByOwner;
	private ImageSelect buildingImageSelect;

	public GeneralInformationBasePart(MApplication application, UiState uiState)
	{
		super(application, uiState);
	}

	@Override
	public void createUserInterface(Composite parent, MApplication application)
	{
		parent.setLayout(builder.createDefaultLayout(2, true));

		// A one-column container, so both groups stack in the left cell of the two-column parent
		// and leave the right cell for the photo selector.
		Composite left = builder.grid(parent, 1).get();
		createAllgemein(left);
		createDatenerhebung(left);

		// Created after the left column so it fills the parent's second cell. buildingImageChanged
		// is the callback through which a newly chosen path reaches the project settings.
		buildingImageSelect = new ImageSelect(shell, builder, parent, "Gebäudefoto", null, DEFAULT_BUILDING_IMAGE, BUILDING_IMAGE_WIDTH, BUILDING_IMAGE_HEIGHT, this::buildingImageChanged);
	}

	private void createAllgemein(Composite parent)
	{
		grpAllgemein = builder.group(parent, Messages.GeneralInformationPart_group_generally).get();

		lblProjectLabel = builder.label(grpAllgemein, Messages.GeneralInformationPart_projectLabel).get();
		projectLabel = builder.text(grpAllgemein)
				.placeholder(Messages.GeneralInformationPart_projectLabel_message)
				.tooltip(Messages.Tooltip_GeneralInformationBase_projectLabel)
				.get();

		lblAusstellungsdatum = builder.label(grpAllgemein, Messages.GeneralInformationPart_creationDate).bold().get();
		ausstellungsdatum = builder.date(grpAllgemein).tooltip(Messages.Tooltip_GeneralInformationBase_creationDate).get();

		lblRechtsstand = builder.label(grpAllgemein, Messages.GeneralInformationPart_currentLaw).get();
		rechtsstand = builder.date(grpAllgemein).tooltip(Messages.Tooltip_GeneralInformationBase_currentLaw).get();

		lblRechtsstandGrund = builder.label(grpAllgemein, "Rechtsstand-Grund:").get();
		// The same subclass array feeds both the combo items and, in bindAllgemein, the enum
		// converter. The two stay in step only if each call returns the same values in the same
		// order.
		rechtsstandGrund = builder.combobox(grpAllgemein, getSelectableRechtsstandGrundValues()).get();

		lblAusstellungsanlass = builder.label(grpAllgemein, Messages.GeneralInformationPart_reasonOfExhibition).bold().get();
		ausstellungsanlass = builder.combobox(grpAllgemein, getSelectableAnlassAusstellungValues())
				.tooltip(Messages.Tooltip_GeneralInformationBase_reasonOfExhibition).get();

		// Called after every widget of the group exists, so the tab order covers all of them.
		builder.automateTabOrder(grpAllgemein);
	}

	private void createDatenerhebung(Composite parent)
	{
		// Spans two columns of its own parent, which is the one-column left container.
		grpDatenerhebung = builder.group(parent, Messages.GeneralInformationPart_dataCollectionBy).span(2, 1).get();

		dataCollectionByIssuer = builder.checkbox(grpDatenerhebung, Messages.GeneralInformationBasePart_dataCollectionBy_issuer).bold().tooltip(Messages.Tooltip_GeneralInformationBase_dataCollectionBy_issuer).get();
		dataCollectionByOwner = builder.checkbox(grpDatenerhebung, Messages.GeneralInformationBasePart_dataCollectionBy_owner).bold().tooltip(Messages.Tooltip_GeneralInformationBase_dataCollectionBy_owner).get();
	}

	protected abstract RechtsstandGrundEnum[] getSelectableRechtsstandGrundValues();

	protected abstract AnlassEnum[] getSelectableAnlassAusstellungValues();

	@Override
	protected void bindValues()
	{
		// Both data objects are fetched from uiState at bind time rather than kept in fields.
		AnonymeGEGDaten data = uiState.getData().getEnergieausweisDaten();
		GebaeudebezDaten buildingInformation = uiState.getData().getGebaeudebezogeneDaten();

		bindAllgemein(data, buildingInformation);
		bindDatenerhebungDurch(data);

		// Runs after the bindings so the photo selector shows the path stored in the project
		// settings, which is separate from the bound form data.
		updateBuildingImage();
	}

	private void bindAllgemein(AnonymeGEGDaten anon, GebaeudebezDaten building)
	{
		// The project label belongs to the building-related data; the other fields of this group
		// go to the anonymous certificate data.
		bind(lblProjectLabel, projectLabel).to(building, "projektbezeichnungAussteller", String.class).addBeanValidation().initialize();
		// XmlDateHelper.now() is evaluated once, when this binding is set up, and passed as the
		// default. The converter maps between the DateTime widget and XMLGregorianCalendar.
		bind(lblAusstellungsdatum, ausstellungsdatum).to(anon, "ausstellungsdatum", XMLGregorianCalendar.class).addBeanValidation().converter(Converters.xmlGregorianDate()).defaultValue(XmlDateHelper.now()).initialize();
		bind(lblRechtsstand, rechtsstand).to(anon, "rechtsstand", XMLGregorianCalendar.class).converter(Converters.xmlGregorianDate()).defaultValue(XmlDateHelper.now()).addBeanValidation().initialize();
		// Uses the same selectable-values array as the combo items, so item positions and enum
		// constants line up.
		bind(lblRechtsstandGrund, rechtsstandGrund).to(anon, "rechtsstandGrund", RechtsstandGrundEnum.class).addBeanValidation().converter(Converters.enums(RechtsstandGrundEnum.class, getSelectableRechtsstandGrundValues())).initialize();
		bind(lblAusstellungsanlass, ausstellungsanlass).to(anon, "ausstellungsanlass", AnlassEnum.class).addBeanValidation().converter(Converters.enums(AnlassEnum.class, getSelectableAnlassAusstellungValues())).initialize();
	}

	private void bindDatenerhebungDurch(AnonymeGEGDaten data)
	{
		// The label is null because the checkboxes carry their own text. Both flags default to
		// false.
		bind(null, dataCollectionByIssuer).to(data, "datenerhebungAussteller", Boolean.class).defaultValue(false).initialize();
		bind(null, dataCollectionByOwner).to(data, "datenerhebungEigentuemer", Boolean.class).defaultValue(false).initialize();

		// Registered after both checkbox bindings. It covers the two checkboxes together and
		// reports against their group.
		addValidator(new MultiButtonValidator(grpDatenerhebung, dataCollectionByIssuer, dataCollectionByOwner));
	}

	@Override
	public Control getFocusedElement()
	{
		// Initial focus goes to the project label, which is the first field created in the general
		// group.
		return projectLabel;
	}

	private void updateBuildingImage()
	{
		buildingImageSelect.update(uiState.getProjectSettings().getBuildingImage());
	}

	private void buildingImageChanged(Path path)
	{
		// The part is marked dirty even though the path goes to the project settings rather than
		// the bound data. A null path clears the stored image; any other path is stored as
		// absolute, so it does not depend on the working directory.
		dirty.setDirty(true);
		uiState.getProjectSettings().setBuildingImage(path != null ? path.toAbsolutePath() : null);
	}

	@Override
	public void resetView(MApplication application)
	{
		super.resetView(application);
	}

	@PreDestroy
	public void preDestroy()
	{
		// Releases the photo selector when the part is destroyed.
		buildingImageSelect.dispose();
	}
}
