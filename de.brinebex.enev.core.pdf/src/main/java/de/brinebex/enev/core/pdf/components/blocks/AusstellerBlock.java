/*
 * Draws a fixed-size block holding an image and a few lines of text built from name, description,
 * street and place. The nonresidential factory shifts the block vertically according to two flags.
 * render joins the non-blank lines with line breaks into one multiline text area beside the image.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.data.BlockData;

import java.io.IOException;
import java.nio.file.Path;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.validation.constraints.Size;

public class AusstellerBlock extends Block<BlockConfig, AusstellerBlock.Data> {

    public AusstellerBlock(Context context, BlockConfig config) {
        super(context, config);
    }

    /**
     * Uses bottom 69; every other create argument matches the nonresidential factory.
     */
    public static AusstellerBlock residential(Context context) {
        return new AusstellerBlock(context, BlockConfig.create(30, 69, 378, 68));
    }

    /**
     * Example: notice false gives bottom 87 whatever usesConsumption is; notice true gives 50 with
     * consumption and 60 without.
     */
    public static AusstellerBlock nonresidential(Context context, boolean notice, boolean usesConsumption) {
        // calculate vertical position depending on notice and consumption
        int bottom;
        if (!notice) {
            bottom = 87;
        } else if (usesConsumption) {
            bottom = 50;
        } else {
            bottom = 60;
        }

        BlockConfig config = BlockConfig.create(30, bottom, 378, 68);
        return new AusstellerBlock(context, config);
    }

    @Override
    public void render(Data data) throws IOException {
        // Outline first, then the image at x = 295 and the text area ending just left of it (8 +
        // 285 = 293).
        outline();

        // logo
        image(295, 5, 80, 51).render(data.getLogo());

        // blank entries removed
        String content = Stream.of(
                StringUtils.nullSafeJoin(" ", data.getFirstName(), data.getLastName()),
                data.getDescription(),
                data.getStreet(),
                StringUtils.nullSafeJoin(" ", data.getZipcode(), data.getCity()))
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.joining("\n"));

        // Blank lines were dropped above, so e.g. a missing description and street leave name and
        // place on two consecutive lines with no gap between them.
        textarea(8, 5, 285, 51)
                .multiline()
                .render(content);
    }

    public static class Data extends BlockData {

        private Path logo;
        @Size(max = 65) private String firstName;
        @Size(max = 65) private String lastName;
        @Size(max = 65) private String description;
        @Size(max = 65) private String street;
        /**
         * At most 5 characters; render joins it with city by a space into one line.
         */
        @Size(max = 5) private String zipcode;
        @Size(max = 60) private String city;

        public Path getLogo() {
            return logo;
        }

        public void setLogo(Path logo) {
            this.logo = logo;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
