# Writes public.xml for aapt from the ids in R.java files, so that each resource keeps its committed id.
BEGIN { print "<resources>" }
/ class / { type = $(NF - 1) }
type != "styleable" && /public static int / {
    name = $4
    if (type == "style") gsub("_", ".", name)
    id = $6
    sub(";", "", id)
    printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, name, id
}
END { print "</resources>" }
