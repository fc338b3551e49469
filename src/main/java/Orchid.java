/*
 * Runs a small orchid guide on a phone: a main list of seven species links, a detail form for each
 * species with a picture and a short description, and a popup with longer care tips. startApp
 * computes one image size from the screen, loads a theme from a resource file and shows the main
 * list. From then on, actionPerformed drives every screen change by comparing the chosen Command
 * against the fields created in the constructor. The species text lives in seven three-entry
 * arrays, and currentCareTips carries the tips of the last opened species from its form to the
 * popup. Exit and Click Ad both pass adUrl to platformRequest; Exit always ends the MIDlet
 * afterwards, and Click Ad ends it only when the request returns true.
 */
import java.io.IOException;

import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet is its own command listener: every form built here registers this instance, so all
 * navigation returns through actionPerformed and no other listener object exists.
 */
public class Orchid extends MIDlet
  implements CommandListener {
  /**
   * Used twice, as the command of the banner link and as a form-level command. actionPerformed
   * matches it with ==, so both places must use this same object.
   */
  private Command clickAdCommand;

  /**
   * Handed to platformRequest by both the Click Ad and the Exit branches.
   */
  private String adUrl;

  private Command exitCommand;

  private Command backCommand;

  private Command careTipsCommand;

  /**
   * Edge length in pixels for every scaled picture. It stays zero until startApp sets it, and both
   * the ad banner and the species pictures read it.
   */
  private int imageSize;

  /**
   * Null until a species is first opened; after that it always holds entry 2 of the array of the
   * most recently opened species.
   */
  private String currentCareTips;

  /**
   * Each species Command is created once and compared by reference in actionPerformed. A new
   * Command with the same label would match no branch.
   */
  private Command cattleyaCommand;

  private Command cymbidiumCommand;

  private Command dendrobiumsCommand;

  private Command miltoniaCommand;

  private Command odontoglossumCommand;

  private Command phalaenopsisCommand;

  private Command vandasCommand;

  /**
   * Three entries each. Index 0 is used both as the form title and to build the picture resource
   * name.
   */
  private String[] cattleyaInfo;

  private String[] cymbidiumInfo;

  private String[] dendrobiumsInfo;

  private String[] miltoniaInfo;

  private String[] odontoglossumInfo;

  private String[] phalaenopsisInfo;

  private String[] vandasInfo;

  /**
   * Each species array keeps the order title, short description, care tips. Both
   * showSpeciesForm and actionPerformed depend on these index positions.
   */
  public Orchid() {
    // Every Command is built once here, before startApp builds any form, so the identity checks in
    // actionPerformed keep matching across forms that are rebuilt again and again.
    clickAdCommand = new Command("Click Ad");
    adUrl = "http://ads.example";
    exitCommand = new Command("Exit");
    backCommand = new Command("Back");
    careTipsCommand = new Command("Care Tips");
    cattleyaCommand = new Command("Cattleya");
    cymbidiumCommand = new Command("Cymbidium");
    dendrobiumsCommand = new Command("Dendrobiums");
    miltoniaCommand = new Command("Miltonia");
    odontoglossumCommand = new Command("Odontoglossum");
    phalaenopsisCommand = new Command("Phalaenopsis");
    vandasCommand = new Command("Vandas");
    // Each entry: title, short description, care tips
    cattleyaInfo = new String[] { "Cattleya", "The most popular among the orchid species, Cattleya Labiata is hailed the “Queen of Orchids” because of its colorful appearance and wonderful fragrance. This tree-dwelling flower was named after William Cattley who was the very first person to grow this orchid in the early 1800s. Cattleya is widely used for corsage ornaments and flower decor.", "Cattleya orchids have long been popular. They are common cut flowers, but I prefer them still on the plant! Some Cattleyas have few, large flowers, others will make several smaller flowers per inflorescence. There are also a number of other orchid types related to Cattleyas, such as Laelia, and Brassavola. Sophronitis has been recently reclassified into the Cattleya genus. There are also many intergeneric hybrids whose parentage involves two or more genera from the Cattleya alliance. Many Cattleyas can bloom 2-3 times per year, though once per year is more common. A few species are fragrant.\nThese plants originate in Central and South America. They grow as epiphytes, often in habitats that are somewhat dry for part of the year. They typically grow in places that are exposed to quite strong light, and the roots are usually exposed so that they dry out quickly after each time it rains.\nThe plants are sympodial, meaning they produce a series of growths from a horizontal rhizome. Each growth has a pseudobulb, covered in a thin, papery layer made from a dead leaf (called a bract). The pseudobulbs are thick, but significantly longer than they are wide. At the top of the pseudobulb, some species (the unifoliate group) produce a single leaf, while others have two leaves (or occasionally three). The leaves are thickened somewhat to help the plant conserve moisture. Also at the top of the pseudobulb there is small sheath that protects the developing inflorescence before it extends and blooms. (You can see when the buds start to develop: put some backlight on the sheath, and you'll see a shadow when the plant starts preparing to bloom.)\n\nThe first species to be discovered was C. labiata; a man named William Cattley received one in a shipment of orchids, used as packing material for other plants! He nursed it back to health, and when it bloomed the botanist John Lindley named the genus after him. The plant created great excitement at the time!\n\nCattleyas are easy to grow. Here's what you need to know:\n\nProvide high lighting, 2000-3000 footcandles, such as a south-facing window or a bright east-facing window. (In the northern hemisphere, anyway!) Direct sunlight will usually be too much, though you may be able to acclimate plants to it. If the plant doesn't bloom, the first thing to try is giving it more light.\n\nCattleyas like to dry out briefly between waterings; use a potting mix such as medium-grade fir bark that drains well. (Repot when the plant starts growing over the edge of the pot.) After flowering, some species like a short dry rest: water a bit less for the next couple of months, then resume normal watering and fertilizing.\n\nMost do best at intermediate temperatures, typically 70-80°F (21-27C) during the day with a 10-15°F drop in temperatures at night (6-8C). Some species need it warmer than this, but intermediate temperatures are best for most. (If there's enough light and your plant isn't doing well, try increasing the temperature.) Many Cattleyas come from somewhat more arid areas than most tropical orchids, so they can do well with a bit less humidity, say 50-60%." };
    // The title entry must match a picture resource name, since showSpeciesForm loads "/" +
    // info[0] + ".png". This array, for example, loads /Cymbidium.png, and if that resource is
    // absent the form shows no picture.
    cymbidiumInfo = new String[] { "Cymbidium", "Popularly known as the Boat Orchid, Cymbidium orchids are also used as corsages due to their tiny flowers. They are two varieties, the tall kind and the miniatures. They are also used as food in some parts of Asia. These orchids are found mainly in the Himalayas. Their tall stems and long leaves as well as their lasting fragrance make them one of the top picks for orchid lovers.", "Cymbidium orchids, also known as Boat Orchids, are very showy! They have sprays with 1-2 dozen large, colorful flowers. Some of these are fragrant orchids. Numerous colors are available; there are very nice reds, pinks, greens, and yellows. (Other colors are available too; those are just the ones that stand out to me.) They originate in parts of Asia, including China, Japan, India, the Phillipines, and other countries; they range fairly widely, and have been cultivated for a long time. There is evidence that they were grown in China thousands of years ago. Many of the larger-flowered species grow at high altitudes in nature, particularly in the foothills of the Himalayas. These sympodial orchids have dense pseudobulbs, with narrow leaves produced above; the foliage can be quite attractive, and some plants have variegated leaves.\n\nTemperature\n\nCymbidiums need cool temperatures to initiate blooming; in a temperate climate, leave them outside in fall until temperatures have gotten down to 55°F (13C) or lower. Actually, it's best if you let the temperatures get into the 30's Fahrenheit (0-4C). They can survive below freezing for short durations. Timing when to bring them indoors in climates with a cold winter can be a challenge. When not trying to make them start blooming, provide intermediate temperatures, 65°-75°F (19-24C) during the day with a nighttime drop of 10-15°F (6-8C).\n\nLighting\n\nProvide bright indirect lighting, 3,000-5,000 footcandles, similar to what you'd use for a Cattleya orchid.\n\nWatering and Potting\n\nWater often to keep the growing medium moist, especially while the plant is actively growing. A good potting mix will stay moist but drain thoroughly enough that none of the roots are sitting in water. Don't repot before the medium has broken down, as Cymbidiums have extensive root systems that have to be disturbed a lot in repotting. (And you have to be fairly aggressive in cutting them apart to divide a plant.) They like to be a bit underpotted, so don't worry if it's crowding the edges of the pot a bit." };
    dendrobiumsInfo = new String[] { "Dendrobiums", "This type of orchid is both an epiphyte (tree dweller) and lithophyte (grows on rocks). The name dendrobium literally means “the one who lives on a tree”. They can mostly be found in Asia and Australia. Dendrobiums are also known as “the all- purpose orchids” due to the wide variety of colors and shapes.", "Dendrobium orchid care varies widely because it's such a diverse genus, with about 1200 species and lots more man-made hybrids, many of which require different conditions. Fortunately, most of them are easy to grow once you know what they need. Learn some of the commonalities here, then research your particular plant. These are one of the most popular types of orchids, and the ones you find at mass-market places like supermarkets tend to be well-suited to indoor orchid care in typical homes.\nMost of these plants like bright light, 2000-3000 footcandles, similar to Cattleya orchids. If there's sunburn or the leaves are turning red, give it less light. Otherwise, keep experimenting to find out how much more light it can tolerate. Give them as much light as they can handle.\n\nTemperature requirements vary widely. Plants sold at supermarkets and other mass-market places will tend to like intermediate temperatures, as they are chosen to do well in typical homes. But in general, you'll have to read up on your particular species.\n\nMost of these plants (but not all) like to dry out between waterings. If your plant drops all its leaves, it isn't dead! It's entered a dry rest, and proper after bloom care for this species means it shouldn't be watered until it starts growing again, except the bare minimum needed to keep the pseudobulbs from shriveling. This is a common adaptation in orchids from areas with a dry season.\n\nI don't think of these as being particularly picky about humidity, but provide about 70% humidity if you can.\n\nThey like to be a bit underpotted, so that the roots fill the pot pretty densely. This can make them tip over easily, so clay orchid pots can help make tall plants more stable than lighter plastic pots would. Orchid potting mixes based on fir bark are most common." };
    miltoniaInfo = new String[] { "Miltonia", "Named after the Viscount of Milton, Miltonia orchids are an epiphyte growing abundantly in Latin America. They have large flowers which make them ideal for bouquets and a fragrance that make them popular as indoor flowers.", "Miltonia orchids, often confused with the related Miltoniopsis (or Pansy Orchid) are very showy plants from the Oncidium alliance with large, flat, showy flowers. They are often used in hybridization. The plants have a flattened pseudobulb with thin leaves emerging both from its top and its base. They originate in South America, mostly in Brazil, and grow as epiphytes. There are eight naturally-occuring hybrids within the genus and nine actual species, so they hybridize regularly in the wild! The genus has been known since 1837 when John Lindley named Milt. spectabilis. They are all fragrant orchids.\nWhen they bloom, one or two flower spikes will come from the base of each growth, each yielding several large flowers. The rhizomes branch frequently, so they can quickly form large specimens that produce many flower spikes at a time.\n\nThey don't like to dry out. The leaves usually have a single fold running down the middle; if you see other folds and wrinkles, it's being deprived of water, either from underwatering or root rot from overwatering (in which case the orchid should be repotted.) Water as they approach dryness, and use a relatively fine, absorbent potting mix such as New Zealand sphagnum moss, rockwool, or fine-grade fir bark.\n\nLighting can be relatively low, 1000-2000 footcandles, such as an East or West window. They don't need any more light than a Phalaenopsis.\n\nHumidity should be 50-70%, if possible. They aren't very finicky about it if they're being watered enough.\n\nThey grow best at intermediate temperatures, 70-80°F by day (21-26C), dropping 10-15° (6-8C) at night.\n\nWith proper care, plants will grow rapidly, roughly doubling the number of leads (and hence, flowers) every year. So you can quickly get a very impressive specimen." };
    odontoglossumInfo = new String[] { "Odontoglossum", "The name Odontoglossum is derived from the Greek words Odon (tooth) and Glossa (tongue). The orchid has teeth-like calluses at the base of its lip. They mostly grow in Guyana, Central America and South America.\n\nIn line with most orchids, the flowers of this plant are fragrant and they produce beautiful blooms of petals and sepals. These orchids are highly recommended for greenhouse planting.", "The Odontoglossum orchid genus originates in the neotropics, mostly the Andes mountain range. The higher-altitude species have more flowers, the lower-altitude species have fewer, larger flowers. They have a pair of calluses on the lip, near the column. The flowers of most species are very beautiful. The flower stems emerge from the base of the pseudobulb. Most plants are epiphytes.\nThey like high humidity; many grow in cloud forests. Try for 60% to 80%.\nThey require cool conditions, particularly the high-elevation species. Consider the lower 70's Fahrenheit (21-24C) as a maximum. The temperature should drop 10-15°F at night (6-8C) for best results. Keeping them with Masdevallia orchids works well, as they enjoy similar temperatures and humidity.\n\nWatering these orchids plentifully will keep them happy. Don't let them dry out too thoroughly, water just as they approach dryness. They like very clean water, such as rainwater, distilled water, or water purified by a reverse osmosis unit.\n\nFine-grade fir bark makes a good potting mix. They like to be a bit underpotted, so when repotting these orchids, choose a pot that's a bit on the small side, with just enough room for one or two new growths around the edge. Since they get watered a lot, the potting medium tends to break down quickly, requiring repotting every year or two.\n\nIntermediate to bright light works well, 2000-5000 footcandles, similar to Cattleya orchids or a bit less." };
    phalaenopsisInfo = new String[] { "Phalaenopsis", "Commonly known as the Moth Orchid, the flowers of Phalaenopsis resemble a flying moth. These plants are the orchids of choice for most first-time orchid breeders. They are extremely resilient to any problems a beginner might encounter and they are very strong as well.\n\nThis orchid grows profusely in Southeast Asia, Papua New Guinea and Australia. Like Dendrobiums, Phalaenopsis orchids are also epiphytes and lithophytes.", "Phalaenopsis Orchid Care is probably the most common introduction to growing orchids for beginners, so I'll make sure to cover all the basics in these orchid care instructions, even if they're also included in my more general information on caring for orchids. Moth orchids, or \"Phals\" for short, are very easy to grow in most homes; growing them indoors on a windowsill works well, and is part of why these plants have become so popular among the various types of orchids.\nIf you've recently bought a Phal as your first orchid, you're probably bursting with questions:\nWill it rebloom? (Yes! Usually about once a year.)\nIt's not growing in dirt? Why?\nHow do I water an orchid? How often?\nWhen it drops its flowers, should I cut the stem back?\nHow much light should I give it?\nPhals originate in Southeast Asia, but there are now many thousands of man-made hybrid varieties, many of which look quite different from the 60-or-so wild species. Fortunately, similar orchid care instructions are approprate for all the different Moth Orchids. Actually, most of the commonly-available varieties have been bred to be especially easy for beginners to grow in their houses, so that the attached \"orchid care instructions\" label can be simple. Most varieties of Moth Orchids bloom about once a year, and a few are fragrant orchids.\n\nIn the wild, these plants grow as epiphytes, or air plants, clinging to the bark of trees with their modified roots. In cultivation, they should not be potted in soil; they are usually planted in a potting mix based either on sphagnum moss or pieces of fine-grade fir bark, though other types of orchid potting mix are sometimes used as well. The point is that these potting mixes are freely draining and allow a lot of air to the roots. Personally, I've had the best results using New Zealand sphagnum moss for my Phals, and growing them in plastic pots. As the potting mix breaks down over time and will eventually suffocate the roots, good Phalaenopsis orchid care instructions will advise repotting orchids every 2-3 years for most types of orchids. (Moth Orchids seldom outgrow their pots once they are blooming size: they have a monopodial growth habit, which means that there's a central stem that grows upward with leaves on alternating sides of the stem, with flower stems and roots emerging from the stem at the nodes just above each leaf. Sympodial orchids, on the other hand, have a horizontal rhizome and will readily outgrow pots over time.) You'll often see aerial roots growing up out of the pot to absorb moisture from the air; there is no need to bury these when repotting.\n\nSince Moth Orchids have no pseudobulbs or other water-storage organs, they don't like to dry out too much. It's best to water as they approach dryness, usually about twice per week. Of course, the easiest way to kill an orchid is through overwatering, so don't keep them constantly moist or the roots will rot and you may also see other orchid diseases! To water an orchid, take it to the sink and run water through its pot until it runs freely out the bottom, trying to get all of the potting mix wet. Alternatively, dunk it in a bucket for a few seconds until the potting mix stops bubbling. Try not to get water into the plant's crown (the top of the stem, where new leaves emerge), as it may be trapped there and lead to rot. You'll want to fertilize at least weekly by dissolving an orchid fertilizer into the water you use; feeding orchids makes them grow better and bloom more profusely.\n\nWhen a Moth Orchid is done blooming, the flower stems will sometimes rebloom in future years. As long as the stem remains green, this is a possibility. If the stem turns brown, you should prune it back. You can also sometimes trick the plant into reblooming right away if you cut the stem back just as the plant finishes blooming: cut the stem about an inch (2-3cm) above one of its nodes, which are small scale-like leaves you'll see on the flower stem if you look closely.\n\nPhalaenopsis prefer intermediate-to-warm temperatures of 70-85°F (21-30C) during the day, ideally with a nighttime drop of 10-15°F (6-8C). Be aware that temperatures above 80°F (27C) can signal to the plant that it's not the right season to bloom. If the temperature is comfortable for you, it's probably comfortable for Phalaenopsis too.\n\nLike most orchids, Phals grow best with humidity around 70%. This isn't critical, but they appreciate it. If you want to raise the humidity, thorough indoor orchid care instructions will advise you to mist them with a spray bottle regularly, or to set up a humidity tray: fill a tray of water with gravel, setting the plant on top, then pour some water into the tray. The gravel keeps the plant elevated so it doesn't sit in the water (that will kill most orchids), but it allows evaporating water to escape and humidify the air nearby.\n\nRelatively low lighting, about 1000 footcandles, is best for Moth Orchids. This is dim compared to what many orchids require, but it's still pretty bright by indoor standards. Try an east window, or a slightly shaded south window (if in the northern hemisphere.) Direct sunlight is definitely a bad idea, as it will cause sunburn. If the plant fails to bloom for you but seems otherwise healthy, try increasing the light somewhat.\n\nThe easiest way to propagate Phalaenopsis orchids is by planting their keikis, small plantlets that sometimes develop on their flower stems. Once the keiki has a strong root system and at least a few leaves, cut the flower stem on both sides of the keiki and pot it up on its own. (There's no rush to pot it separately; in fact, you don't ever have to cut the plants apart: if you can bend the flower stem so the keiki touches the parent plant's potting mix, it will happily grow there.) They can also be induced to form keikis using \"keiki paste.\"" };
    vandasInfo = new String[] { "Vandas", "Otherwise called the Singapore orchid, Vandas hail from the tropics of Southeast Asia and are now also grown in the USA. This type of orchid can be put in hanging baskets. These plants need a lot of sunshine and/or filtered light and water.\n\nVandas are all epiphytes, lithophytes and terrestrials (grow on the ground or in soil). Their flowers bloom in different colors with lengthy stems.", "The Vanda orchids are known for their large, showy flowers. Like the distantly-related Phalaenopsis, they are monopodial orchids, but typically have many more leaves on the stem. They also like rather different growing conditions: in particular, Vanda light is guaranteed to cause sunburn in Phalaenopsis. These plants have very large, beautiful flowers in a wide range of colors; they have been widely hybridized to produce some very spectacular plants, and there are also many intergeneric hybrids with related orchid types.\nThe plants originate in parts of Asia, particularly Southeast Asia.\nVandas generally like warm daytime temperatures between 70°F (21C) and 95°F (35C), with a 10-15°F drop at night (6-8C). They also like high lighting, such as 3,000-5,000 footcandles, even more than Cattleyas. They can be gradually adapted to even higher lighting in many cases.\n\nTry to provide humidity of about 70%. 50% is probably the least you can get away with.\n\nThey like a lot of air to the roots, so if you have enough humidity and can water at least daily, growing them barerooted in teak baskets works well. Otherwise, I suggest coarse orchid bark, charcoal, wine corks, or some other coarse potting mix, in a clay pot. Water as they approach dryness, as they don't have a way to store water.\n\nMany Vandas can bloom 2-3 times a year." };
  }

  /**
   * Builds a new main form on every call, including each time Back is chosen, so nothing is cached
   * between visits. Components appear in the order they are added, with the ad banner between the
   * third and fourth species links.
   */
  public void showMainList() {
    Form form = new Form("Orchid Guide");
    // The species form uses the same layout, spacer and alignment values, so changing them here
    // alone makes the two screens look different.
    form.setLayout(new Layout(2));
    form.setSpacer(Spacer.create(1000));
    // Each link is built from a species Command field, the same object that actionPerformed
    // compares against.
    Link link = new Link(cattleyaCommand);
    link.setAlignment(4);
    form.addComponent(link);
    // The local variable is reused, but every call creates a new Link, so each addComponent call
    // receives its own component.
    link = new Link(cymbidiumCommand);
    link.setAlignment(4);
    form.addComponent(link);
    link = new Link(dendrobiumsCommand);
    link.setAlignment(4);
    form.addComponent(link);
    // The ad banner is only shown when its image can be loaded
    try {
      // The ad image is scaled by imageSize, so imageSize must already be set by startApp before
      // this form is built. Any failure to load or scale the image skips the whole banner,
      // including its Click Ad command.
      Picture scaledImage = Picture.load("/ads.png").scaledToWidth(imageSize);
      link = new Link(clickAdCommand);
      // The empty label leaves the scaled picture as the only visible content of the banner link.
      link.setLabel("");
      link.setAlignment(4);
      link.setPicture(scaledImage);
      form.addComponent(link);
      // Adding the same command to the form as well makes Click Ad available through the form's
      // command set, but only when the banner was built.
      form.addCommand(clickAdCommand);
    } catch (Exception ex) {
    }

    link = new Link(miltoniaCommand);
    link.setAlignment(4);
    form.addComponent(link);
    link = new Link(odontoglossumCommand);
    link.setAlignment(4);
    form.addComponent(link);
    link = new Link(phalaenopsisCommand);
    link.setAlignment(4);
    form.addComponent(link);
    link = new Link(vandasCommand);
    link.setAlignment(4);
    form.addComponent(link);
    // Exit is the only form-level command added on every visit; Click Ad is added only when the
    // banner image loads.
    form.addCommand(exitCommand);
    // The listener is set before show, so every command of this form, including the species links,
    // reaches actionPerformed from the first selection.
    form.setCommandListener(this);
    form.show();
  }

  /**
   * Builds the detail form for one orchid from a three-entry array: info[0] is the title,
   * info[1] the short description. The care tips in info[2] are not shown here but in the
   * popup. An array shorter than two entries would throw before the form is shown.
   */
  public void showSpeciesForm(String[] info) {
    // info[0] serves both as the form title here and as the picture file name below.
    Form form = new Form(info[0]);
    form.setSpacer(Spacer.create(1000));
    form.setLayout(new Layout(2));
    // The care tips link comes first, then the picture, the description and the Back link, in that
    // order.
    Link link = new Link(careTipsCommand);
    link.setAlignment(4);
    form.addComponent(link);

    // The picture is named after the orchid title; skipped if missing
    try {
      // Scaled to a square of imageSize by imageSize whatever the source proportions. On a 240 by
      // 320 screen imageSize is 216, so the picture becomes 216 by 216.
      Picture scaledImage = Picture.load("/" + info[0] + ".png").scaled(imageSize, imageSize);
      ImageItem imageItem = new ImageItem(scaledImage);
      imageItem.setAlignment(4);
      form.addComponent(imageItem);
    } catch (Exception ex) {
    }

    // Only the short description is shown on the form; the longer care text in info[2] is kept for
    // the popup.
    TextItem text = new TextItem(info[1]);
    text.setEditable(false);
    form.addComponent(text);
    // Back does not return to a stored form; its branch in actionPerformed builds a new main list.
    link = new Link(backCommand);
    link.setAlignment(4);
    form.addComponent(link);
    // Without this listener the Care Tips and Back links would not reach actionPerformed.
    form.setCommandListener(this);
    form.show();
  }

  /**
   * Shows the care tips of the orchid whose form was opened last. It relies on currentCareTips
   * having been set by a species command before Care Tips can be chosen. The Care Tips link only
   * exists on a species form, so that is always the case when reached through the UI.
   */
  public void showCareTips() {
    // The popup text is whatever actionPerformed last stored, so it always matches the species
    // form that was opened most recently.
    TextItem text = new TextItem(currentCareTips);
    text.setEditable(false);
    // This Ok command is new on each call and equals none of the fields, so if it is delivered to
    // actionPerformed no branch there matches it.
    Link link = new Link(new Command("Ok"));
    link.setAlignment(4);
    // The popup gets no command listener of its own here.
    Popup popup = new Popup("Care Tips");
    popup.setLayout(new Padding());
    popup.setSpacer(Spacer.create(1000));
    // The tips text fills the center region, and the Ok link sits below it in the south region.
    popup.addComponent("Center", text);
    popup.addComponent("South", link);
    popup.setAlignment(0);
    popup.show(5, 5, 5, 5, true);
  }

  /**
   * MIDP may call startApp again after pauseApp. Each call then initialises the screen again,
   * recomputes imageSize and shows a new main list.
   */
  public void startApp() {
    // Screen.init receives this MIDlet before getInstance is used to read the display size.
    Screen.init(this);
    int width = Screen.getInstance().getWidth();
    int height = Screen.getInstance().getHeight();
    // Picks the shorter side. A 240 wide by 320 high screen gives 240, which the 10% reduction
    // below turns into 216; a 320 by 240 screen gives the same result.
    if (width > height) {
      imageSize = height;
    } else {
      imageSize = width;
    }

    // Images are scaled to 90% of the shorter screen side
    imageSize = (int) (imageSize - imageSize * 0.1D);

    // Only an IOException from opening the resource file is caught, which skips the theme and lets
    // startup go on. If the file holds no theme names, indexing [0] throws
    // ArrayIndexOutOfBoundsException, which is not caught here.
    try {
      Resources resources = Resources.open("/orhid.res");
      ResourceManager.getInstance().setTheme(
          resources.getTheme(resources.getThemeNames()[0]));
    } catch (IOException ex) {
    }


    // The main form is built after imageSize is computed, because the ad banner in it is scaled
    // with that value.
    showMainList();
  }

  /**
   * No resources are held, so nothing is released on pause; the fields keep their values until
   * startApp runs again.
   */
  public void pauseApp() {
  }

  /**
   * actionPerformed calls this directly before notifyDestroyed. It does no cleanup, so the
   * unconditional flag has no effect.
   */
  public void destroyApp(boolean unconditional) {
  }

  /**
   * Compares the selected Command by reference against each field in turn. The checks are separate
   * if statements rather than else-if, but each field holds a distinct object, so at most one
   * branch runs per event.
   */
  public void actionPerformed(CommandEvent event) {

    // The Ok command from the care tips popup, if delivered here, matches none of the checks
    // below, and nothing happens.
    Command cmd = event.getCommand();
    // Click Ad can come from the banner link or from the form-level command; both carry the same
    // object.
    if (cmd == clickAdCommand) {
      try {
        // In MIDP, platformRequest returns true when the MIDlet has to exit before the request can
        // be served. Only then does this branch end the app; otherwise the main list stays on
        // screen, and any exception is ignored.
        if (platformRequest(adUrl)) {
          destroyApp(false);
          notifyDestroyed();
        }
      } catch (Exception ex) {
      }
    }
    // Exiting opens the ad site before the MIDlet quits
    if (cmd == exitCommand) {
      try {
        // Here the MIDlet quits regardless of the platformRequest result, and also when the
        // request throws.
        platformRequest(adUrl);
      } catch (Exception ex) {
      }
      // destroyApp is called before notifyDestroyed because a MIDlet that ends itself gets no
      // destroyApp call from the platform.
      destroyApp(false);
      notifyDestroyed();
    }
    // showMainList reads imageSize again and reloads the ad image, so the banner can appear on one
    // visit and be missing on another.
    if (cmd == backCommand) {
      showMainList();
    }
    // Care Tips exists only on species forms, and it reads currentCareTips, which the species
    // branch set right after that form was shown.
    if (cmd == careTipsCommand) {
      showCareTips();
    }
    if (cmd == cattleyaCommand) {
      // Each selection builds the orchid's form first and only then sets currentCareTips to the
      // care-tips entry, index 2. The Care Tips dialog reads that field, so the popup always shows
      // the last orchid opened from the main list, and this holds even after Back.
      showSpeciesForm(cattleyaInfo);
      currentCareTips = cattleyaInfo[2];
    }
    // Same order as the Cattleya branch: the form is shown first, then the care text from index 2
    // is stored for the popup.
    if (cmd == cymbidiumCommand) {
      showSpeciesForm(cymbidiumInfo);
      currentCareTips = cymbidiumInfo[2];
    }
    // Same order as the other species branches: the form first, then the care tips from index 2.
    if (cmd == dendrobiumsCommand) {
      showSpeciesForm(dendrobiumsInfo);
      currentCareTips = dendrobiumsInfo[2];
    }
    // Same order as the other species branches: the form first, then the care tips from index 2.
    if (cmd == miltoniaCommand) {
      showSpeciesForm(miltoniaInfo);
      currentCareTips = miltoniaInfo[2];
    }
    // Same order as the other species branches: the form first, then the care tips from index 2.
    if (cmd == odontoglossumCommand) {
      showSpeciesForm(odontoglossumInfo);
      currentCareTips = odontoglossumInfo[2];
    }
    // Same order as the other species branches: the form first, then the care tips from index 2.
    if (cmd == phalaenopsisCommand) {
      showSpeciesForm(phalaenopsisInfo);
      currentCareTips = phalaenopsisInfo[2];
    }
    if (cmd == vandasCommand) {
      showSpeciesForm(vandasInfo);
      // Because the form is already shown, an array with fewer than three entries would throw
      // ArrayIndexOutOfBoundsException here while its form is already on screen, and
      // currentCareTips would keep the previous species' tips.
      currentCareTips = vandasInfo[2];
    }
  }
}
