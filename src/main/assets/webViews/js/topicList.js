// Shared by the topic-list pages: a topic's options, each under the label that label(option, index) gives.
function options(list, label) {
    var html = "";
    (list || []).forEach(function (o, j) {
        html += "<div>" + label(o, j) + ". " + (o.content || "") + "</div>";
    });
    return html;
}
