/*
 * Places a signature image and an issue date in a fixed box at the lower right of a certificate
 * page. The factories choose only the vertical position, which differs between residential pages
 * and the non-residential variants. render outlines the box, draws the signature image clipped and
 * with transparency into the upper area, then writes the date in small type along its lower edge.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.data.BlockData;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;

public class SignatureBlock extends Block<BlockConfig, SignatureBlock.SignatureData> {
    public SignatureBlock(Context context, BlockConfig config) {
        super(context, config);
    }

    public static SignatureBlock residential(Context context) {
        return new SignatureBlock(context, BlockConfig.create(417, 69, 160, 68));

    }

    /**
     * Three vertical positions: a non-notice page uses bottom 87, a notice without consumption
     * data uses 60, and a notice with consumption data uses 50. Width and height (160 by 69) are
     * the same in every case.
     */
    public static SignatureBlock nonresidential(Context context, boolean notice,
            boolean usesConsumption) {
        BlockConfig config;
        if (!notice) {
            config = BlockConfig.create(417, 87, 160, 69);
        } else if (notice && !usesConsumption) {
            config = BlockConfig.create(417, 60, 160, 69);
        } else {
            config = BlockConfig.create(417, 50, 160, 69);
        }
        return new SignatureBlock(context, config);
    }

    @Override
    public void render(SignatureData data) throws IOException {
        outline();

        // The image area (10, 15, 140 by 40) is inset within the 160-wide block; clip keeps
        // oversized images inside it.
        image(10, 15, 140, 40).clip().transparency().render(data.getSignature());

        // The date sits in the right half of the bottom strip at 7 pt, below the image area.
        text(86, 0, 62, 12).fontsize(7).render(data.getIssueDate());
    }

    /**
     * Input for the block: the date shown under the signature and a file path to the signature
     * image.
     */
    public static class SignatureData extends BlockData {
        private LocalDate issueDate;
        private Path signature;

        public LocalDate getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(LocalDate issueDate) {
            this.issueDate = issueDate;
        }

        public Path getSignature() {
            return signature;
        }

        public void setSignature(Path signature) {
            this.signature = signature;
        }
    }
}
