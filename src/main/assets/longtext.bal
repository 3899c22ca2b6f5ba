[
{"name":"pcontenttext","type":"Panel","color":"#FFFCE4EC"},
{"name":"pnllongtext","type":"Panel","parent":"pcontenttext","color":"#FFFFFFFF"},
{"name":"ivtexto","type":"ImageView","parent":"pnllongtext","top":0,"height":190},
{"name":"lbtitulo","type":"Label","parent":"pnllongtext","height":44,"textSize":24,"textColor":"#FFFFFFFF","gravity":"center","font":"BOLD"},
{"name":"lbmsg","type":"Label","parent":"pnllongtext","textSize":20,"textColor":"#FF424242","gravity":"center_horizontal"}
]
