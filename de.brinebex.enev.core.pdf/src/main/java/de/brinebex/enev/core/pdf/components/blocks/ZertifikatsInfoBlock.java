/*
 * Fills the certificate header line with an optional validity date and an optional certificate
 * number. The factory fixes the block at the top of the page and narrows it for notice pages.
 * Config carries the flags render uses to decide which fields to write. render outlines the block
 * and fills only the enabled form fields.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.data.BlockData;

import java.io.IOException;
import java.time.LocalDate;

import javax.validation.constraints.Size;

public class ZertifikatsInfoBlock extends Block<ZertifikatsInfoBlock.Config, ZertifikatsInfoBlock.Data> {
	public ZertifikatsInfoBlock(Context context, Config config) {
		super(context, config);
	}
	
	/**
	 * Notice pages use a width of 472 instead of 510; render also moves the number field from 402
	 * to 362 for them.
	 */
	public static ZertifikatsInfoBlock main(Context context, boolean withDate, boolean withNumber, boolean isNotice) {
		Config config = isNotice ? new Config(30, 719, 472, 29, withDate, withNumber, true) : new Config(30, 719, 510, 29, withDate, withNumber, false);
		return new ZertifikatsInfoBlock(context, config);
	}
	
	@Override
	public void render(Data data) throws IOException {
		outline();
		if(config.showDate) {
			// The date is written in bold 10 pt at a fixed position near the left of the block.
			formText(60, 7, 100, 12).fontsize(10).bold().render(data.getValidUntil());
		}
		
		if(config.showCertificateNumber) {
			// autosize(10) is used because the number can be up to 17 characters in a 100-wide
			// field.
			formText(config.isNotice ? 362 : 402, 6, 100, 15).autosize(10).render(data.getCertificateNumber());
		}
	}
	
	/**
	 * Immutable layout flags chosen by the factory: whether each field is drawn and whether the
	 * notice positions apply.
	 */
	public static class Config extends BlockConfig {
		private final boolean showCertificateNumber;
		private final boolean showDate;
		private final boolean isNotice;

		public Config(int left, int bottom, int width, int height, boolean showDate, boolean showCertificateNumber, boolean isNotice) {
			super(left, bottom, width, height);
			this.showCertificateNumber = showCertificateNumber;
			this.showDate = showDate;
			this.isNotice = isNotice;
		}
	}
	
	/**
	 * Header values; certificateNumber is limited to 17 characters by Bean Validation.
	 */
	public static class Data extends BlockData {
		private LocalDate validUntil;
		@Size(max = 17)
		private String certificateNumber;
		
		public LocalDate getValidUntil() {
			return validUntil;
		}
		
		public void setValidUntil(LocalDate validSince) {
			this.validUntil = validSince;
		}
		
		public String getCertificateNumber() {
			return certificateNumber;
		}
		
		public void setCertificateNumber(String certificateNumber) {
			this.certificateNumber = certificateNumber;
		}
	}
}
