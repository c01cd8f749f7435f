/*
 * Builds and binds the issuer page. A group of issuer name and address fields sits on the left
 * with an empty filler on the right, and the logo and signature selectors follow on the next row
 * of the two-column layout. Text fields bind to the building-related data in uiState. The logo and
 * signature paths live in the project settings, and each selector writes changes back through a
 * callback that also marks the part dirty. Both images are reloaded from the settings on an event
 * on the issuer default-images topic, on binding, and on a reset while a project is open.
 * preDestroy removes the subscriptions and disposes the selectors.
 */
package de.brinebex.enev.ui.parts.base;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.GebaeudebezDaten;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.widgets.ImageSelect;

import java.nio.file.Path;

import javax.annotation.PreDestroy;

import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public abstract class IssuerInformationBasePart extends DataBasePart
{
	private static final String ISSUER_LOGO_DEFAULT_IMAGE = "images/lmis_logo_grey.png";
	/**
	 * Preview sizes in pixels, passed to the selectors as width and then height.
	 */
	protected static final int ISSUER_LOGO_IMAGE_WIDTH = 300, ISSUER_LOGO_IMAGE_HEIGHT = 150;
	private static final String ISSUER_SIGNATURE_DEFAULT_IMAGE = "images/sam_sampleman_signature.png";
	protected static final int ISSUER_SIGNATURE_IMAGE_WIDTH = 300, ISSUER_SIGNATURE_IMAGE_HEIGHT = 150;

	protected Text issuerName;
	protected Text issuerFirstname;
	protected Text issuerLabel;
	protected StyledText lblIssuerLabel;
	protected StyledText lblIssuerName;
	protected StyledText lblIssuerFirstname;
	protected StyledText lblIssuerNumber;
	protected StyledText lblAddress_streetAndHousnumber;
	protected Text address_streetAndHousnumber;
	protected StyledText lblAddress_zipCodeAndCity;
	protected Text address_zipCode;
	protected Text address_city;

	protected ImageSelect logoImageSelect;
	protected ImageSelect signatureImageSelect;

	public IssuerInformationBasePart(MApplication application, UiState uiState)
	{
		super(application, uiState);
	}

	@Override
	public void createUserInterface(Composite parent, MApplication application)
	{
		parent.setLayout(builder.createDefaultLayout(2, true));

		createAusstellerDaten(parent);
		// The filler takes the cell beside the issuer group, so the logo and signature selectors
		// start a new row side by side.
		builder.filler(parent);
		logoImageSelect = new ImageSelect(shell, builder, parent, Messages.IssuerInformationPart_group_issuerLogo, null, ISSUER_LOGO_DEFAULT_IMAGE, ISSUER_LOGO_IMAGE_WIDTH, ISSUER_LOGO_IMAGE_HEIGHT, this::issuerLogoChanged);
		signatureImageSelect = new ImageSelect(shell, builder, parent, Messages.IssuerInformationPart_group_issuerSignature, null, ISSUER_SIGNATURE_DEFAULT_IMAGE, ISSUER_SIGNATURE_IMAGE_WIDTH, ISSUER_SIGNATURE_IMAGE_HEIGHT, this::issuerSignatureChanged);

		// When this topic is posted, both images are reloaded from the project settings, and the
		// part is marked dirty so the refreshed images count as an unsaved change.
		subscribeEvent("TOPIC_ENEV/ISSUER_DEFAULT_IMAGES", (event) ->
		{
			updateIssuerLogo();
			updateIssuerSignature();
			dirty.setDirty(true);
		});
	}

	protected Group createAusstellerDaten(Composite parent)
	{
		// Spans one column, so the group occupies only the left cell of the parent.
		Group group = builder.group(parent, Messages.IssuerInformationPart_group_issuer).span(1, 1).get();

		lblIssuerLabel = builder.label(group, Messages.IssuerInformationPart_issuerLabel).bold().get();
		issuerLabel = builder.text(group)
				.placeholder(Messages.IssuerInformationPart_issuerLabel_message)
				.tooltip(Messages.Tooltip_IssuerInformationBase_issuerLabel)
				.get();

		lblIssuerFirstname = builder.label(group, Messages.IssuerInformationPart_issuerFirstname).bold().get();
		issuerFirstname = builder.text(group)
				.placeholder(Messages.IssuerInformationPart_issuerFirstname_message)
				.tooltip(Messages.Tooltip_IssuerInformationBase_issuerFirstName)
				.get();

		lblIssuerName = builder.label(group, Messages.IssuerInformationPart_issuerName).bold().get();
		issuerName = builder.text(group)
				.placeholder(Messages.IssuerInformationPart_issuerName_message)
				.tooltip(Messages.Tooltip_IssuerInformationBase_issuerName)
				.get();

		lblAddress_streetAndHousnumber = builder.label(group, Messages.IssuerInformationBasePart_address_streetAndHousenumber).bold().get();
		address_streetAndHousnumber = builder.text(group)
				.placeholder(Messages.IssuerInformationBasePart_address_streetAndHousenumber_message)
				.tooltip(Messages.Tooltip_IssuerInformationBasePart_address_streetAndHousenumber)
				.get();

		lblAddress_zipCodeAndCity = builder.label(group, Messages.IssuerInformationBasePart_address_zipCodeAndCity).bold().get();
		// A nested two-column container puts zip code and city on one row, after their shared
		// label.
		Composite cityContainer = builder.grid(group, 2).get();
		// A width hint of 100 keeps the zip field narrow next to the city field.
		address_zipCode = (Text) builder.text(cityContainer)
				.placeholder(Messages.IssuerInformationBasePart_address_zipCode_message)
				.tooltip(Messages.Tooltip_IssuerInformationBasePart_address_zipCode)
				.numeric(false)
				.widthHint(100)
				.get();
		address_city = builder.text(cityContainer)
				.placeholder(Messages.IssuerInformationBasePart_address_city_message)
				.tooltip(Messages.Tooltip_IssuerInformationBasePart_address_city)
				.get();

		// Called last, so the tab order is set after every field above has been created.
		builder.automateTabOrder(group);
		return group;
	}

	private void issuerLogoChanged(Path path)
	{
		// A null path clears the stored logo; any other path is stored as absolute. The part is
		// marked dirty because the change lives in the project settings, not in the bound data.
		dirty.setDirty(true);
		uiState.getProjectSettings().setIssuerLogoPath(path != null ? path.toAbsolutePath() : null);
	}

	private void updateIssuerLogo()
	{
		Path logo = uiState.getProjectSettings().getIssuerLogoPath();
		logoImageSelect.update(logo);
	}

	private void issuerSignatureChanged(Path path)
	{
		dirty.setDirty(true);
		// Same rule as for the logo: a null path clears the signature, and any other path is
		// stored as absolute.
		uiState.getProjectSettings().setIssuerSignaturePath(path != null ? path.toAbsolutePath() : null);
	}

	private void updateIssuerSignature()
	{
		Path signature = uiState.getProjectSettings().getIssuerSignaturePath();
		signatureImageSelect.update(signature);
	}

	@Override
	public void resetView(MApplication application)
	{
		super.resetView(application);

		// Images are refreshed only while a project is open; otherwise the selectors keep what
		// they last showed.
		if (uiState.isProjectOpened()) {
		updateIssuerLogo();
		updateIssuerSignature();
		}
	}

	@PreDestroy
	public void preDestroy(IEventBroker eventBroker)
	{
		// Subscriptions are dropped before disposal, so a late default-images event cannot call
		// update on disposed selectors.
		unsubscribeAll();
		signatureImageSelect.dispose();
		logoImageSelect.dispose();
	}

	@Override
	public Control getFocusedElement()
	{
		// Initial focus goes to the issuer label, the first field created in the group.
		return issuerLabel;
	}

	@Override
	protected void bindValues()
	{
		GebaeudebezDaten data = uiState.getData().getGebaeudebezogeneDaten();
		bindAusstellerdaten(data);
		// Images load after the text bindings and come from the project settings, not from the
		// bound data.
		updateIssuerLogo();
		updateIssuerSignature();
	}

	private void bindAusstellerdaten(GebaeudebezDaten data)
	{
		bind(lblIssuerLabel, issuerLabel).to(data, "ausstellerBezeichnung", String.class).addBeanValidation().initialize();
		bind(lblIssuerName, issuerName).to(data, "ausstellername", String.class).addBeanValidation().initialize();
		bind(lblIssuerFirstname, issuerFirstname).to(data, "ausstellervorname", String.class).addBeanValidation().initialize();
		bind(lblAddress_streetAndHousnumber, address_streetAndHousnumber).to(data, "ausstellerStrasseNr", String.class).addBeanValidation().initialize();
		// Zip code and city share one label, so both bindings pass lblAddress_zipCodeAndCity.
		bind(lblAddress_zipCodeAndCity, address_zipCode).to(data, "ausstellerPLZ", String.class).addBeanValidation().initialize();
		bind(lblAddress_zipCodeAndCity, address_city).to(data, "ausstellerOrt", String.class).addBeanValidation().initialize();
	}
}
